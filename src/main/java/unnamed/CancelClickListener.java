package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the withdraw history's login prompt. It only closes the dialog.
 */
class CancelClickListener implements DialogInterface.OnClickListener {
	final WithdrawPage owner;

	CancelClickListener(WithdrawPage withdrawPage) {
		this.owner = withdrawPage;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
