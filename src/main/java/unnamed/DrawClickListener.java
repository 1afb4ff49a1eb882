/*
 * Forwards a tap on the item's drawText view to MatchItem.toggleSelection with the FLAG_SECOND
 * bit.
 */
package unnamed;

import android.view.View;

class DrawClickListener
        implements View.OnClickListener {
    final MatchItem item;

    DrawClickListener(MatchItem matchItem) {
        this.item = matchItem;
    }

    public void onClick(View view) {
        item.toggleSelection(view, MatchSelectionItem.FLAG_SECOND);
    }
}
