/*
 * Click handler that clears the stored bets and then leaves the page. It pops two pages when
 * backTarget is the string "true", otherwise one.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmOrderListener implements DialogInterface.OnClickListener {
    final NumberBetConfirmPage page;

    ConfirmOrderListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.clearBets();
        if ("true".equals(page.backTarget)) {
            LabelTable.mainActivity.pageManager.popPages(false, 2, null);
        } else {
            LabelTable.mainActivity.pageManager.popPage(null);
        }
    }
}
