/*
 * Cancel listener for the dialog shown during a plan bet; cancelling it runs no action.
 */
package unnamed;

import android.content.DialogInterface;

class PlanBetCancelListener implements DialogInterface.OnCancelListener {
    final BetSubmitCallback owner;

    PlanBetCancelListener(BetSubmitCallback parent) {
        owner = parent;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
