package unnamed;

import android.view.View;

class CancelDialogListener3 implements View.OnClickListener {
	final PaypwdFragment owner;

	CancelDialogListener3(PaypwdFragment owner1) {
		owner = owner1;
	}

	@Override
	public void onClick(View v) {
		// Attached only after paypwdDialog is assigned, so it is not null here.
		owner.paypwdDialog.cancel();
	}
}
