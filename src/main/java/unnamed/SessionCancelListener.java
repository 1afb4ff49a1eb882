/*
 * Cancel handler for the period-loading dialog. It dismisses the dialog and then calls
 * ApiRequester.cleanupThreads.
 */
package unnamed;

import android.content.DialogInterface;

class SessionCancelListener implements DialogInterface.OnCancelListener {

	final BetDialog owner;
	
	SessionCancelListener(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		ApiRequester.cleanupThreads();
	}

}
