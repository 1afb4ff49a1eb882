package unnamed;

import android.content.DialogInterface;

/**
 * Cancelling the success notice does the same as its OK button: reset, clear caches and return to
 * the home tab.
 */
final class BetCancelResetListener implements DialogInterface.OnCancelListener {
    final LotteryBetPage3 owner;

    BetCancelResetListener(LotteryBetPage3 lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        owner.betButton.setEnabled(true);
        owner.reset();
        ApiConstants.defaultPageSize = 1;
        if (MainController.getInstance().cache.hasData())
            MainController.getInstance().cache.clear();
        App.mainActivity.pageNavigator.popPages(true, 0, null);
        App.mainActivity.pageNavigator.replacePage(HomePage.class, null);
        MainController.getInstance().tabSwitcher.selectTab(0);
    }
}
