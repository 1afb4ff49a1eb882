/*
 * Positive button of the delete prompt: it passes the long-pressed row's BetListItem to that row's
 * page through removeBetItem.
 */
package unnamed;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ItemLongClickListener owner;

    DeleteConfirmListener(ItemLongClickListener itemLongClickListener) {
        this.owner = itemLongClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.page.removeBetItem(owner.owner);
    }
}
