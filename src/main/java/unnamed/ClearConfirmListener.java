/*
 * Confirm action of BetDialog's clear prompt. It drops the stored tickets for the page's lottery
 * code and pops every page.
 */
package unnamed;

import android.content.DialogInterface;

class ClearConfirmListener implements DialogInterface.OnClickListener {

	final BetDialog owner;
	
	ClearConfirmListener(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BetManager.getInstance().clearKey(owner.lotteryCode);
		LabelTable.mainActivity.pageManager.popPages(true, 0, null);
	}

}
