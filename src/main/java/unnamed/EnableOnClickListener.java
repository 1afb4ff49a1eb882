/*
 * Dialog button handler that turns the page's bet button back on and closes the dialog, with no
 * other action.
 */
package unnamed;

import android.content.DialogInterface;

class EnableOnClickListener implements DialogInterface.OnClickListener {
    final NumberBetConfirmPage page;

    EnableOnClickListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.betButton.setEnabled(true);
        dialog.dismiss();
    }
}
