package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the leave prompt; it only closes the dialog and keeps the selection.
 */
final class DismissDialogListener3 implements DialogInterface.OnClickListener {
    final LotteryBetPage3 owner;

    DismissDialogListener3(LotteryBetPage3 lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
