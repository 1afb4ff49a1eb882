/*
 * Any button on the dialog resets betting: clears the page's bets, sets the global multiple to 1,
 * turns off append mode, closes the left menu, clears the page stack, shows home and selects the
 * first right tab.
 */
package unnamed;

import android.content.DialogInterface;

class ResetBetConfirmListener implements DialogInterface.OnClickListener {
    final NumberBetConfirmPage page;

    ResetBetConfirmListener(NumberBetConfirmPage ctx) {
        this.page = ctx;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.clearBets();
        LotteryConfig.betMultiple = 1;
        LotteryConfig.appendBetEnabled = false;
        // The menu is toggled only when open, since toggling a closed menu would open it.
        if (SlidingMenuPage.getInstance().slidingView.isLeftOpen()) {
            SlidingMenuPage.getInstance().slidingView.toggleLeft();
        }
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
        LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
        SlidingMenuPage.getInstance().rightFragment.selectTab(0);
    }
}
