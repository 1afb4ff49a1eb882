package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the login prompt.
 */
class DismissDialogListener13 implements DialogInterface.OnClickListener {

	final RechargePage page;

	DismissDialogListener13(RechargePage rechargepage) {
		page = rechargepage;
	}
	
	@Override
	public void onClick(DialogInterface dialoginterface, int titleId) {
		// Closes the dialog explicitly, with no other effect.
		dialoginterface.dismiss();
		}
}
