/*
 * Cancel handler for a dialog on the bet confirmation page: it dismisses the dialog, turns the bet
 * button back on and calls ApiRequester.cleanupThreads.
 */
package unnamed;

import android.content.DialogInterface;

class BetCancelListener implements DialogInterface.OnCancelListener {
    final NumberBetConfirmPage page;

    BetCancelListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        page.betButton.setEnabled(true);
        ApiRequester.cleanupThreads();
    }
}
