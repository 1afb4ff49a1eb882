/*
 * Click handler that cancels the owner fragment's payment-password dialog.
 */
package unnamed;

import android.view.View;

class PayPwdCancelListener implements View.OnClickListener {
	final PaypwdFragment owner;

	PayPwdCancelListener(PaypwdFragment owner1) {
		owner = owner1;
	}

	@Override
	public void onClick(View v) {
		owner.paypwdDialog.cancel();
	}
}
