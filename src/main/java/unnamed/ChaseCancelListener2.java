package unnamed;

import android.content.DialogInterface;

/**
 * Cancel handler for the revoke progress dialog. It takes no action.
 */
class ChaseCancelListener2 implements DialogInterface.OnCancelListener {
    final ChaseCancelDialogListener owner;

    ChaseCancelListener2(ChaseCancelDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
