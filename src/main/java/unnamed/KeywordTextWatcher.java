package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the keyword field's clear button while the field holds text.
 */
class KeywordTextWatcher implements TextWatcher {
	final BankBranchFragment owner;

	KeywordTextWatcher(BankBranchFragment bankBranchFragment) {
		this.owner = bankBranchFragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			owner.clearKeywordButton.setVisibility(View.VISIBLE);
		} else {
			owner.clearKeywordButton.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
