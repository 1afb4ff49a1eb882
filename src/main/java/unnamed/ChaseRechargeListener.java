/*
 * Dialog button handler that opens the recharge page through the main activity's page manager,
 * passing the logged-in user name.
 */
package unnamed;

import android.content.DialogInterface;

class ChaseRechargeListener implements android.content.DialogInterface.OnClickListener {
    final ChaseDetailPage page;

    ChaseRechargeListener(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
