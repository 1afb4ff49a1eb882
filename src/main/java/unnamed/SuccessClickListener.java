package unnamed;

import android.content.DialogInterface;

/**
 * OK button of the "withdraw submitted" alert. Re-enables submit, refreshes the account menu, pops
 * back to the root page and opens the account menu if it is closed.
 */
class SuccessClickListener implements DialogInterface.OnClickListener {
	final WithdrawPage owner;

	SuccessClickListener(WithdrawPage withdrawPage) {
		this.owner = withdrawPage;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.submitButton.setClickable(true);
		SlidingMenuPage.getInstance().leftFragment.refreshPage();
		LabelTable.mainActivity.pageManager.popPages(true, 0, null);
		if (!SlidingMenuPage.getInstance().slidingView.isLeftOpen()) {
			SlidingMenuPage.getInstance().slidingView.toggleLeft();
		}
	}
}
