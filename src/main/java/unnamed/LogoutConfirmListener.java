/*
 * Dialog button handler that shows a logged-out message, runs the page's logout, then closes the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final UserCenterPage page;

	LogoutConfirmListener(UserCenterPage userCenterPage) {
		page = userCenterPage;
	}

	@Override
	public void onClick(DialogInterface di, int which) {
		LotteryUtils.showMessage("注销成功！");
		page.logout();
		di.dismiss();
	}
}
