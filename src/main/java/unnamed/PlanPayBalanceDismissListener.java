/*
 * Dialog button that only dismisses its dialog, whichever button index is pressed.
 */
package unnamed;

import android.content.DialogInterface;

class PlanPayBalanceDismissListener implements android.content.DialogInterface.OnClickListener {

    final BetResultCallback host;

    PlanPayBalanceDismissListener(BetResultCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
