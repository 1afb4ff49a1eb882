package unnamed;

import android.content.DialogInterface;

/**
 * Login prompt button: sets both request counters to 1, then opens the login page.
 */
final class SetLoginAndOpenListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    SetLoginAndOpenListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        LotteryConfig.pendingRequestCount = 1;
        LotteryConfig.failedRequestCount = 1;
        LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
    }
}
