/*
 * Cancel-button listener for RechargeFragment's alerts; its click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

class CancelClickListener2
		implements
			DialogInterface.OnClickListener {
	final RechargeFragment owner;
	CancelClickListener2(RechargeFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
