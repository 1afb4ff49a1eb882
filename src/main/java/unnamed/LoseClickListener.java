package unnamed;

import android.view.View;

/**
 * Click on the lose option toggles FLAG_THIRD for its match.
 */
class LoseClickListener
        implements View.OnClickListener {
    final MatchItem item;

    LoseClickListener(MatchItem paramMatchItem) {
        this.item = paramMatchItem;
    }

    public void onClick(View paramView) {
        item.toggleSelection(paramView, MatchSelectionItem.FLAG_THIRD);
    }
}
