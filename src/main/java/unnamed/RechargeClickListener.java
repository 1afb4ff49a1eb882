/*
 * Dialog button handler that starts the recharge page with the logged-in user name, whichever
 * button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

class RechargeClickListener implements DialogInterface.OnClickListener {
    final NumberBetConfirmPage page;

    RechargeClickListener(NumberBetConfirmPage ctx) {
        this.page = ctx;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
