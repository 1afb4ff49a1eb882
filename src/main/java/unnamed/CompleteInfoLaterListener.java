/*
 * Answers the "complete info later" choice of the settings dialog.
 */
package unnamed;

import android.content.DialogInterface;

class CompleteInfoLaterListener implements DialogInterface.OnClickListener {
	final SettingsDialog page;

	CompleteInfoLaterListener(SettingsDialog page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A page opened with "login" (LoginPage's register link) goes back two pages, past the
		// login page too; a null or other loginType only resets the page.
		if (page.loginType != null && page.loginType.equals("login")) {
			LabelTable.mainActivity.pageManager.popPages(false, 2, null);
		} else {
			page.reset();
		}
	}
}
