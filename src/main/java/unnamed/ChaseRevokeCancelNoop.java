/*
 * Cancel listener whose onCancel body is empty, so cancelling its dialog triggers no extra step.
 */
package unnamed;

import android.content.DialogInterface;

class ChaseRevokeCancelNoop implements DialogInterface.OnCancelListener {
    final ChaseCancelDialogListener owner;

    ChaseRevokeCancelNoop(ChaseCancelDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
