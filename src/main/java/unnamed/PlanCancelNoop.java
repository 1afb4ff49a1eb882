/*
 * Cancel listener passed to the progress dialog of a single-issue bet submission; cancelling runs
 * no action.
 */
package unnamed;

import android.content.DialogInterface;

class PlanCancelNoop implements DialogInterface.OnCancelListener {
    final PlanSubmitCallback owner;

    PlanCancelNoop(PlanSubmitCallback planSubmitCallback) {
        this.owner = planSubmitCallback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
