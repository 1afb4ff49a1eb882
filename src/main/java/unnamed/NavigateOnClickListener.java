/*
 * Dialog button handler that turns the bet button back on, closes the dialog and starts
 * HomeFragment through the page manager.
 */
package unnamed;

import android.content.DialogInterface;

class NavigateOnClickListener implements DialogInterface.OnClickListener {
    final NumberBetConfirmPage page;

    NavigateOnClickListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.betButton.setEnabled(true);
        dialog.dismiss();
        LabelTable.mainActivity.pageManager.startPage(HomeFragment.class, null);
    }
}
