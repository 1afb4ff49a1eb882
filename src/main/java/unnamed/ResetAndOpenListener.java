package unnamed;

import android.content.DialogInterface;

/**
 * Sets both ApiConstants counters to 1 before opening LoginPage with no arguments.
 */
class ResetAndOpenListener implements DialogInterface.OnClickListener {
    final ZenletixCardRechargeFragment owner;

    ResetAndOpenListener(ZenletixCardRechargeFragment lecaicardrechargefragment) {
        this.owner = lecaicardrechargefragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        ApiConstants.pendingRequestCount = 1;
        ApiConstants.failedRequestCount = 1;
        AppContext.mainActivity.pageNavigator.startPage(
                LoginPage.class, null);
    }
}
