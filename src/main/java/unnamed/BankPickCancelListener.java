package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the withdraw bank list. It only dismisses, so the current bank stays.
 */
class BankPickCancelListener implements DialogInterface.OnClickListener {
	final WithdrawPage owner;

	BankPickCancelListener(WithdrawPage withdrawPage) {
		this.owner = withdrawPage;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
