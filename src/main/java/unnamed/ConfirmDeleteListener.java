package unnamed;

import android.content.DialogInterface;

class ConfirmDeleteListener
        implements DialogInterface.OnClickListener {
    final LongClickDeleteListener parent;

    ConfirmDeleteListener(LongClickDeleteListener paramLongClickDeleteListener) {
        this.parent = paramLongClickDeleteListener;
    }

    /**
     * Confirmed deletion: the item's screen removes it, so screen must already be set.
     */
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        parent.item.screen.removeMatch(parent.item);
    }
}
