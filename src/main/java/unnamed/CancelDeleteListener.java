package unnamed;

import android.content.DialogInterface;

class CancelDeleteListener
        implements DialogInterface.OnClickListener {
    final LongClickDeleteListener parent;

    CancelDeleteListener(LongClickDeleteListener paramLongClickDeleteListener) {
        this.parent = paramLongClickDeleteListener;
    }

    /**
     * Cancel button only closes the dialog; the match stays on the screen.
     */
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
