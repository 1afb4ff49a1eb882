/*
 * Cancel listener for the dialog shown during a chase bet; cancelling it runs no action.
 */
package unnamed;

import android.content.DialogInterface;

class ChaseBetCancelListener implements DialogInterface.OnCancelListener {
    final BetSubmitCallback owner;

    ChaseBetCancelListener(BetSubmitCallback parent) {
        owner = parent;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
