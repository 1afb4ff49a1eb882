package unnamed;

import android.view.View;

/**
 * Click on the win option toggles FLAG_FIRST for its match.
 */
class WinClickListener
        implements View.OnClickListener {
    final MatchItem item;

    WinClickListener(MatchItem paramMatchItem) {
        this.item = paramMatchItem;
    }

    public void onClick(View paramView) {
        item.toggleSelection(paramView, MatchSelectionItem.FLAG_FIRST);
    }
}
