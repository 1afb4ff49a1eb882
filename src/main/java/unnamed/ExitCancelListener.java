/*
 * Runs when the dialog is cancelled, for example with the back key, rather than through a button.
 * It performs the same return home: re-enable submit, clear the stored ticket, close the left menu
 * if open, pop pages, show HomeFragment and select tab 0.
 */
package unnamed;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnCancelListener {
	final SportsBetConfirmPage page;

	ExitCancelListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onCancel(DialogInterface arg0) {
		this.page.submitButton.setEnabled(true);
		BetManager.getInstance().clearKey(this.page.lotteryCode);
		if (SlidingMenuPage.getInstance().slidingView
				.isLeftOpen()) {
			SlidingMenuPage.getInstance().slidingView.toggleLeft();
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
