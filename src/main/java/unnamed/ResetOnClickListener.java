package unnamed;

import android.content.DialogInterface;

class ResetOnClickListener implements DialogInterface.OnClickListener {
    final LotteryBetPage2 page;

    ResetOnClickListener(LotteryBetPage2 lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Restores defaults: bet button on, bets cleared, label29 back to 1, flag off. Then hides
        // an open sliding menu, returns home and selects menu item 0.
        page.betButton.setEnabled(true);
        page.clearBets();
        LotteryConfig.label29 = 1;
        LotteryConfig.pendingLogoutFlag = false;
        if (SlidingMenuPage.getInstance().slidingView.isMenuShowing()) {
            SlidingMenuPage.getInstance().slidingView.hideMenu();
        }
        LabelTable.mainActivity.pageManager.goBack(true, 0, null);
        LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
        SlidingMenuPage.getInstance().rightFragment.selectItem(0);
    }
}
