package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the branch name field's clear button while the field holds text.
 */
class NameTextWatcher implements TextWatcher {
	final BankBranchFragment owner;

	NameTextWatcher(BankBranchFragment bankBranchFragment) {
		this.owner = bankBranchFragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			owner.clearNameButton.setVisibility(View.VISIBLE);
		} else {
			owner.clearNameButton.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
