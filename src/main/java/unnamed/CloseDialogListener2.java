package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button handler that only closes the dialog it belongs to.
 */
class CloseDialogListener2 implements android.content.DialogInterface.OnClickListener {

    final BetResultCallback host;

    CloseDialogListener2(BetResultCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
