package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Applies a bank picked from the withdraw bank list. mBankNames and mBankCodes are parallel, so i
 * indexes both. The branch row is shown only for the banks that need a branch name, and a branch
 * of the previous bank is cleared.
 */
class BankPickListener implements DialogInterface.OnClickListener {
	final WithdrawPage owner;

	BankPickListener(WithdrawPage withdrawPage) {
		this.owner = withdrawPage;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		owner.bankView.setText(owner.mBankNames[i]);
		owner.bankCode = owner.mBankCodes[i];
		if (owner.mBankNames[i].equals("华夏银行")
				|| owner.mBankNames[i].equals("农村合作银行")
				|| owner.mBankNames[i].equals("农村商业银行")
				|| owner.mBankNames[i].equals("农村信用社")) {
			owner.branchRow.setVisibility(View.VISIBLE);
		} else {
			owner.branchRow.setVisibility(View.GONE);
		}
		owner.branchView.setText("");
	}
}
