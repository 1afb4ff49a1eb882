/*
 * Runs when the failure alert is acknowledged, making the confirm button clickable again so the
 * recharge can be resubmitted.
 */
package unnamed;

import android.content.DialogInterface;

class FailClickListener
		implements
			DialogInterface.OnClickListener {
	final RechargeFragment owner;
	FailClickListener(RechargeFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.confirmButton.setClickable(true);
	}
}
