package unnamed;

import android.content.DialogInterface;

/**
 * Login prompt button: sets both request counters to 1, then opens the login page.
 */
final class SetLoginAndOpenListener implements DialogInterface.OnClickListener {
    final LotteryBetPage3 owner;

    SetLoginAndOpenListener(LotteryBetPage3 lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        ApiConstants.pendingRequestCount = 1;
        ApiConstants.failedRequestCount = 1;
        App.mainActivity.pageNavigator.startPage(LoginPage.class, null);
    }
}
