/*
 * Forwards a tap on the item's winText view to MatchItem.toggleSelection with the FLAG_FIRST bit.
 */
package unnamed;

import android.view.View;

class WinClickListener
        implements View.OnClickListener {
    final MatchItem item;

    WinClickListener(MatchItem matchItem) {
        this.item = matchItem;
    }

    public void onClick(View view) {
        item.toggleSelection(view, MatchSelectionItem.FLAG_FIRST);
    }
}
