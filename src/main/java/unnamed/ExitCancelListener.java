package unnamed;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnCancelListener {
	final LotteryBetPage4 page;

	ExitCancelListener(LotteryBetPage4 page) {
		this.page = page;
	}

	@Override
	public void onCancel(DialogInterface arg0) {
		// Backing out does the same as ConfirmCancelListener: re-enable submit, clear the key,
		// close the slider and return home.
		this.page.submitButton.setEnabled(true);
		TicketManager.getInstance().clearKey(this.page.lotteryCode);
		if (MainFrame.getInstance().slidingView
				.isOpened()) {
			MainFrame.getInstance().slidingView.close();
		}

		AppGlobals.mainActivity.pageManager.popPages(
				true, 0, null);
		AppGlobals.mainActivity.pageManager
				.replacePage(HomeFragment.class,
						null);
		MainFrame.getInstance().rightFragment
				.selectTab(0);
	}
}
