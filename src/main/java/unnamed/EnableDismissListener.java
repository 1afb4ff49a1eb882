/*
 * Dialog button handler that re-enables the page's submit button and dismisses the dialog, so the
 * user can try submitting again.
 */
package unnamed;

import android.content.DialogInterface;

class EnableDismissListener implements
		DialogInterface.OnClickListener {
	final SportsBetConfirmPage page;

	EnableDismissListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.page.submitButton.setEnabled(true);
		dialog.dismiss();
	}
}
