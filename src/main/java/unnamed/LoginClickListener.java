package unnamed;

import android.content.DialogInterface;

/**
 * Go-to-login button of the withdraw history's login prompt.
 */
class LoginClickListener implements DialogInterface.OnClickListener {
	final WithdrawPage owner;

	LoginClickListener(WithdrawPage withdrawPage) {
		this.owner = withdrawPage;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Both counters are set to 1 before opening the login page, as the recharge page does.
		LotteryConfig.loginReturnMode = 1;
		LotteryConfig.userInfoReturnMode = 1;
		LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
	}
}
