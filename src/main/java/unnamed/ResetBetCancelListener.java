/*
 * Cancelling the dialog resets betting: clears the page's bets, sets the global multiple back to
 * 1, turns off append mode, closes the left menu, clears the page stack, shows home and selects
 * the first right tab.
 */
package unnamed;

import android.content.DialogInterface;

class ResetBetCancelListener implements DialogInterface.OnCancelListener {
    final NumberBetConfirmPage page;

    ResetBetCancelListener(NumberBetConfirmPage ctx) {
        this.page = ctx;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        page.clearBets();
        LotteryConfig.betMultiple = 1;
        LotteryConfig.appendBetEnabled = false;
        // toggleLeft flips the menu, so it runs only when the menu is open; otherwise it would
        // open it.
        if (SlidingMenuPage.getInstance().slidingView.isLeftOpen()) {
            SlidingMenuPage.getInstance().slidingView.toggleLeft();
        }
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
        LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
        SlidingMenuPage.getInstance().rightFragment.selectTab(0);
    }
}
