/*
 * Dialog button handler that opens RechargePage through the page manager, passing the logged-in
 * user name as the page argument.
 */
package unnamed;

import android.content.DialogInterface;

class OpenOrderPageListener implements DialogInterface.OnClickListener {
	final SportsBetConfirmPage page;

	OpenOrderPageListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LabelTable.mainActivity.pageManager
				.startPage(RechargePage.class,
						LotteryConfig.loginUserName);
	}
}
