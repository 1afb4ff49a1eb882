package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog and leaves the screen unchanged.
 */
class SportsKeepSelectionListener
        implements DialogInterface.OnClickListener {
    final SportsBetConfirmPage screen;

    SportsKeepSelectionListener(SportsBetConfirmPage paramLotteryBetPage4) {
        this.screen = paramLotteryBetPage4;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
