/*
 * Forwards a tap on the item's loseText view to MatchItem.toggleSelection with the FLAG_THIRD bit.
 */
package unnamed;

import android.view.View;

class LoseClickListener
        implements View.OnClickListener {
    final MatchItem item;

    LoseClickListener(MatchItem matchItem) {
        this.item = matchItem;
    }

    public void onClick(View view) {
        item.toggleSelection(view, MatchSelectionItem.FLAG_THIRD);
    }
}
