/*
 * On a dialog button click, re-enables the bet button, resets the page, closes the left menu and
 * returns to the home page with the right panel on its first tab.
 */
package unnamed;

import android.content.DialogInterface;

final class BetConfirmListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    BetConfirmListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.betButton.setEnabled(true);
        owner.reset();
        // The shared multiple goes back to 1 so a later bet does not inherit the one just used.
        LotteryConfig.betMultiple = 1;
        if (SlidingMenuPage.getInstance().slidingView.isLeftOpen())
            SlidingMenuPage.getInstance().slidingView.toggleLeft();
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
        LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
        SlidingMenuPage.getInstance().rightFragment.selectTab(0);
    }
}
