/*
 * Dialog button handler for the pay flow that just dismisses the dialog it was clicked on, for any
 * button.
 */
package unnamed;

import android.content.DialogInterface;

class ChasePayBalanceDismissListener implements android.content.DialogInterface.OnClickListener {

    final PayResultCallback host;

    ChasePayBalanceDismissListener(PayResultCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
