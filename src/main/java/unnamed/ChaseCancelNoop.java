/*
 * Cancel listener passed to the progress dialog of a chase submission; cancelling runs no action.
 */
package unnamed;

import android.content.DialogInterface;

class ChaseCancelNoop implements DialogInterface.OnCancelListener {
    final ChaseSubmitCallback owner;

    ChaseCancelNoop(ChaseSubmitCallback chaseSubmitCallback) {
        this.owner = chaseSubmitCallback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
