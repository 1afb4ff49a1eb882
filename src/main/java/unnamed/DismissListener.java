/*
 * Dialog button handler that only dismisses the dialog, leaving the submit button and all page
 * state as they are.
 */
package unnamed;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final SportsBetConfirmPage page;

	DismissListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
