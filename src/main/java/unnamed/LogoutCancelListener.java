/*
 * Dialog button handler that closes the dialog and leaves the login state untouched, unlike
 * LogoutConfirmListener.
 */
package unnamed;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
	final UserCenterPage page;

	LogoutCancelListener(UserCenterPage userCenterPage) {
		this.page = userCenterPage;
	}

	@Override
	public void onClick(DialogInterface di, int which) {
		di.dismiss();
	}
}
