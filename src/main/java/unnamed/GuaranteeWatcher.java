/*
 * Checks the guarantee field after each edit and keeps the pay line up to date. Non-digit text
 * only raises a message. Otherwise the guarantee is clamped to what BetDialog's totalAmount leaves
 * after the subscription, and the pay amount becomes subscription plus guarantee.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class GuaranteeWatcher implements TextWatcher {

	final BetDialog owner;
	
	GuaranteeWatcher(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void afterTextChanged(Editable s) {

		// Setting the shared flag before any setText stops the nested afterTextChanged call, which
		// that setText fires, from running the checks again.
		if(!owner.isTextUpdating) {
			owner.isTextUpdating = true;
			if(!LotteryUtils.matchesPattern("^[0-9]*$", s.toString())) {
				LotteryUtils.showMessage("只能输入数字");
			} else {
				// 保底不超过总额
				if(owner.guaranteeInput.getText().length() > String.valueOf(owner.totalAmount).length() || Long.parseLong(s.toString().equals("") ? "0" : s.toString()) >= owner.totalAmount || (owner.totalAmount - Long.parseLong(owner.subscribeInput.getText().toString().equals("") ? "0" : owner.subscribeInput.getText().toString()) < Long.parseLong(s.toString().equals("") ? "0" : s.toString()))) {
					owner.guaranteeInput.setText(String.valueOf(owner.totalAmount - Long.parseLong(owner.subscribeInput.getText().toString().equals("") ? "0" : owner.subscribeInput.getText().toString())));
					Selection.setSelection(owner.guaranteeInput.getEditableText(), owner.guaranteeInput.getText().toString().length());
				}
				// An empty subscription counts as minAmount here and an empty guarantee as 0, so 5
				// plus 25 shows 30.
				owner.showPayAmount(String.valueOf(Long.parseLong(owner.subscribeInput.getText().toString().equals("") ? String.valueOf(owner.minAmount) : owner.subscribeInput.getText().toString()) + Long.parseLong(owner.guaranteeInput.getText().toString().equals("") ? "0" : owner.guaranteeInput.getText().toString())));
			}
			owner.isTextUpdating = false;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
