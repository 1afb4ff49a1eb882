/*
 * On dialog cancel, re-enables the bet button, resets the page, closes the left menu and returns
 * to the home page with the right panel on its first tab.
 */
package unnamed;

import android.content.DialogInterface;

final class BetCancelResetListener implements DialogInterface.OnCancelListener {
    final PoolBetConfirmPage owner;

    BetCancelResetListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        owner.betButton.setEnabled(true);
        owner.reset();
        // The multiple is a shared static value, so it is put back to 1 to keep the next bet from
        // starting with the old multiple.
        LotteryConfig.betMultiple = 1;
        if (SlidingMenuPage.getInstance().slidingView.isLeftOpen())
            SlidingMenuPage.getInstance().slidingView.toggleLeft();
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
        LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
        SlidingMenuPage.getInstance().rightFragment.selectTab(0);
    }
}
