/*
 * Runs the same cleanup as BetSuccessListener when the bet-success dialog is cancelled, so the
 * tickets are cleared and the home page shown either way.
 */
package unnamed;

import android.content.DialogInterface;

class ClearCancelListener implements DialogInterface.OnCancelListener {

	final BetDialog owner;
	
	ClearCancelListener(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		LotteryConfig.betMultiple = 1;
		BetManager.getInstance().clearKey(owner.lotteryCode);
		LabelTable.mainActivity.pageManager.popPages(true, 0, null);
		LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
		SlidingMenuPage.getInstance().rightFragment.selectTab(0);
	}

}
