/*
 * Dialog button handler that opens the recharge page for the logged-in user name through the main
 * activity's page manager.
 */
package unnamed;

import android.content.DialogInterface;

class SyndicateRechargeClickListener implements DialogInterface.OnClickListener {
    final SyndicateItemView owner;

    SyndicateRechargeClickListener(SyndicateItemView owner) {
        this.owner = owner;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
	}
}
