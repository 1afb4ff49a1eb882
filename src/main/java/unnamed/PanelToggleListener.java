/*
 * Click handler that shows the fragment's panel and detail view when the panel is not visible and
 * hides both otherwise; the expand button's selected state follows the new visibility.
 */
package unnamed;

import android.view.View;

class PanelToggleListener implements android.view.View.OnClickListener {
    private final MatchSelectFragment owner;

    PanelToggleListener(MatchSelectFragment that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        boolean visibility = owner.panel.getVisibility() != View.VISIBLE;
        owner.panel.setVisibility(visibility ? View.VISIBLE : View.GONE);
        owner.detailView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        owner.expandButton.setSelected(visibility);
    }
}
