/*
 * Button handler on the bet-success dialog. It resets the global multiple to 1, clears this
 * lottery's tickets, pops every page, shows the home page and selects its first tab.
 */
package unnamed;

import android.content.DialogInterface;

class BetSuccessListener implements DialogInterface.OnClickListener {

	final BetDialog owner;
	
	BetSuccessListener(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LotteryConfig.betMultiple = 1;
		BetManager.getInstance().clearKey(owner.lotteryCode);
		LabelTable.mainActivity.pageManager.popPages(true, 0, null);
		LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
		SlidingMenuPage.getInstance().rightFragment.selectTab(0);
	}

}
