package unnamed;

import android.content.DialogInterface;

class ResetOnClickListener implements DialogInterface.OnClickListener {
    final NumberBetConfirmPage page;

    ResetOnClickListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Restores defaults: bet button on, bets cleared, betMultiple back to 1, flag off. Then hides
        // an open sliding menu, returns home and selects menu item 0.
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
