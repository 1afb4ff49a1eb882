package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the profile prompt.
 */
class CancelDialogListener5 implements DialogInterface.OnClickListener {
	final RechargePage page;

 CancelDialogListener5(RechargePage rechargepage) {

page = rechargepage;
}
	
	/**
	 * Does nothing on click. The stored page is not used.
	 */
	@Override
	public void onClick(DialogInterface dialoginterface, int titleId) {
		}
}
