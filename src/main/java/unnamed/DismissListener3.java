package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog and leaves the screen unchanged.
 */
class DismissListener3
        implements DialogInterface.OnClickListener {
    final LotteryBetPage4 screen;

    DismissListener3(LotteryBetPage4 paramLotteryBetPage4) {
        this.screen = paramLotteryBetPage4;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
