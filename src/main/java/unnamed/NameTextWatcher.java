package unnamed;

/**
 * Shows the branch name field's clear button while the field holds text.
 */
class NameTextWatcher extends KeywordTextWatcher {

	NameTextWatcher(BankBranchFragment bankBranchFragment) {
		super(bankBranchFragment.clearNameButton);
	}
}
