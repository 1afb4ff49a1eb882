package unnamed;

import android.content.DialogInterface;

class ResetOnCancelListener implements DialogInterface.OnCancelListener {
    final LotteryBetPage2 page;

    ResetOnCancelListener(LotteryBetPage2 lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Same reset as the button handler, so backing out of the dialog ends in the same state:
        // bets cleared, label29 1, flag off, home shown.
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
