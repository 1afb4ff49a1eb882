/*
 * Dialog button handler that only dismisses the dialog; the page reference is kept but not read
 * here.
 */
package unnamed;

import android.content.DialogInterface;

class NoopDismissListener implements DialogInterface.OnClickListener {
    final NumberBetConfirmPage page;

    NoopDismissListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
