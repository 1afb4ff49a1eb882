/*
 * Dialog button handler that only dismisses the dialog whose button was pressed, whatever the
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

class ChaseLowBalanceDismissListener implements android.content.DialogInterface.OnClickListener {

    final BetResultCallback host;

    ChaseLowBalanceDismissListener(BetResultCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
