/*
 * Cancel handler for the retry callback's progress dialog; its body is empty, so no extra step
 * runs on cancel.
 */
package unnamed;

import android.content.DialogInterface;

final class RetryProgressCancelListener implements DialogInterface.OnCancelListener {
    final BetPlanRetryCallback owner;

    RetryProgressCancelListener(BetPlanRetryCallback betplanretrycallback) {
        owner = betplanretrycallback;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
    }
}
