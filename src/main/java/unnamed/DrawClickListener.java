package unnamed;

import android.view.View;

/**
 * Click on the draw option toggles FLAG_SECOND for its match.
 */
class DrawClickListener
        implements View.OnClickListener {
    final MatchItem item;

    DrawClickListener(MatchItem paramMatchItem) {
        this.item = paramMatchItem;
    }

    public void onClick(View paramView) {
        item.toggleSelection(paramView, MatchSelectionItem.FLAG_SECOND);
    }
}
