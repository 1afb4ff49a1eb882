package unnamed;

import android.content.DialogInterface;

class StateClickListener implements DialogInterface.OnClickListener {
	final PhoneInfoPage page;

	StateClickListener(PhoneInfoPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs after the success alert; loginReturnMode picks the route, values outside 0 to 2
		// do nothing, and only 0 calls goBack.
		if (LotteryConfig.loginReturnMode == 0) {
			LabelTable.mainActivity.pageManager.popPages(true, 0, null);
			SlidingMenuPage.getInstance().leftFragment.refreshPage();
		} else if (LotteryConfig.loginReturnMode == 1) {
			LabelTable.mainActivity.pageManager.popPages(false, 2, null);
		} else if (LotteryConfig.loginReturnMode == 2) {
			LabelTable.mainActivity.pageManager.popPage(null);
		}
	}
}
