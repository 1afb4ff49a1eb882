/*
 * Dialog button handler that sets two LotteryConfig return modes and then opens LoginPage through
 * the main activity's page manager with no argument.
 */
package unnamed;

import android.content.DialogInterface;

class OpenTicketPageListener implements DialogInterface.OnClickListener {
	final SportsBetConfirmPage page;

	OpenTicketPageListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Both request counters are set to 1 before LoginPage opens.
		LotteryConfig.loginReturnMode = 1;
		LotteryConfig.userInfoReturnMode = 1;
		LabelTable.mainActivity.pageManager
				.startPage(LoginPage.class, null);
	}
}
