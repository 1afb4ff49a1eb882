package unnamed;

import android.content.DialogInterface;

/**
 * Cancel callback of the withdraw progress dialog. The dialog is shown as not cancelable, and the
 * submit button comes back through the request's result callbacks, so nothing happens here.
 */
class SubmitCallback implements DialogInterface.OnCancelListener {
	final WithdrawPage owner;

	SubmitCallback(WithdrawPage withdrawPage) {
		this.owner = withdrawPage;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}
}
