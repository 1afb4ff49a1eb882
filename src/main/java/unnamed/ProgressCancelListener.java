/*
 * Cancel handler for the first-attempt bet progress dialog; its body is empty, so cancelling runs
 * no extra step.
 */
package unnamed;

import android.content.DialogInterface;

final class ProgressCancelListener implements DialogInterface.OnCancelListener {
    final BetPlanCallback owner;

    ProgressCancelListener(BetPlanCallback betplancallback) {
        owner = betplancallback;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
    }
}
