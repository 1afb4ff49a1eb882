/*
 * Cancel button of the bet-payment low-balance dialog in PayResultCallback; it only dismisses the
 * dialog and starts no request.
 */
package unnamed;

import android.content.DialogInterface;

class DismissAlertListener implements android.content.DialogInterface.OnClickListener {

    final PayResultCallback host;

    DismissAlertListener(PayResultCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
