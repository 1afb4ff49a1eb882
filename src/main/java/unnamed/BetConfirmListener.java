package unnamed;

import android.content.DialogInterface;

/**
 * OK button of the success notice. It resets the page and the shared multiple, clears the
 * controller cache and returns to the home tab.
 */
final class BetConfirmListener implements DialogInterface.OnClickListener {
    final LotteryBetPage3 owner;

    BetConfirmListener(LotteryBetPage3 lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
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
