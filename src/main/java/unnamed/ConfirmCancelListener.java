/*
 * Dialog button handler that abandons the bet and returns home. It re-enables submit, clears the
 * ticket stored under the lottery code, closes the left sliding menu if open, pops pages, shows
 * HomeFragment and selects the first right-hand tab.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmCancelListener implements DialogInterface.OnClickListener {
	final SportsBetConfirmPage page;

	ConfirmCancelListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.page.submitButton.setEnabled(true);

		BetManager.getInstance().clearKey(
				this.page.lotteryCode);
		// The open check keeps toggleLeft from running when the left menu is already closed.
		if (SlidingMenuPage.getInstance().slidingView
				.isLeftOpen()) {
			SlidingMenuPage.getInstance().slidingView
					.toggleLeft();
		}

		LabelTable.mainActivity.pageManager.popPages(
				true, 0, null);
		LabelTable.mainActivity.pageManager
				.replacePage(HomeFragment.class,
						null);
		SlidingMenuPage.getInstance().rightFragment
				.selectTab(0);
	}
}
