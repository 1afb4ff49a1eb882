package unnamed;

import android.content.DialogInterface;

/**
 * OK button of the withdraw form's check alerts. The submit tap made the button unclickable, so
 * closing the alert makes it usable again.
 */
class OkClickListener implements DialogInterface.OnClickListener {
	final WithdrawPage owner;

	OkClickListener(WithdrawPage withdrawPage) {
		this.owner = withdrawPage;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.submitButton.setClickable(true);
	}
}
