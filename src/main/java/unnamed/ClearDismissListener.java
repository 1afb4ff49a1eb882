/*
 * Cancel action of BetDialog's clear prompt. It only dismisses the dialog and leaves the stored
 * tickets intact.
 */
package unnamed;

import android.content.DialogInterface;

class ClearDismissListener implements DialogInterface.OnClickListener {

	final BetDialog owner;
	
	ClearDismissListener(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
