/*
 * Dialog button handler that re-enables the submit button, dismisses the dialog and then starts
 * HomeFragment through the main activity's page manager.
 */
package unnamed;

import android.content.DialogInterface;

class EnableOpenListener implements DialogInterface.OnClickListener {
	final SportsBetConfirmPage page;

	EnableOpenListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.page.submitButton.setEnabled(true);
		dialog.dismiss();
		LabelTable.mainActivity.pageManager.startPage(
				HomeFragment.class, null);
	}
}
