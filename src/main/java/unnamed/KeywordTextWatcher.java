package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the keyword field's clear button while the field holds text. NameTextWatcher does the same
 * for the branch name field.
 */
class KeywordTextWatcher implements TextWatcher {
	final View clearButton;

	KeywordTextWatcher(BankBranchFragment bankBranchFragment) {
		this(bankBranchFragment.clearKeywordButton);
	}

	KeywordTextWatcher(View clearButton) {
		this.clearButton = clearButton;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			clearButton.setVisibility(View.VISIBLE);
		} else {
			clearButton.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
