package unnamed;

import android.content.DialogInterface;

class ResetOnCancelListener implements DialogInterface.OnCancelListener {
    final NumberBetConfirmPage page;

    ResetOnCancelListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Same reset as the button handler, so backing out of the dialog ends in the same state:
        // bets cleared, betMultiple 1, flag off, home shown.
        page.betButton.setEnabled(true);
        page.clearBets();
        LotteryConfig.betMultiple = 1;
        LotteryConfig.appendBetEnabled = false;
        if (SlidingMenuPage.getInstance().slidingView.isLeftOpen()) {
            SlidingMenuPage.getInstance().slidingView.toggleLeft();
        }
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
        LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
        SlidingMenuPage.getInstance().rightFragment.selectTab(0);
    }
}
