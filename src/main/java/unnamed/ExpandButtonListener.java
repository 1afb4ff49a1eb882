/*
 * Forwards a click to the fragment's expand button, so the same panel toggle runs as when that
 * button itself is tapped.
 */
package unnamed;

import android.view.View;

class ExpandButtonListener implements android.view.View.OnClickListener {
    private final MatchSelectFragment owner;

    ExpandButtonListener(MatchSelectFragment that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        owner.expandButton.performClick();
    }
}
