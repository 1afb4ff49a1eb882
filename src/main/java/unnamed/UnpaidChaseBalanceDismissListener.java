/*
 * Button handler for a balance dialog on the bet record detail fragment; a click only dismisses
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class UnpaidChaseBalanceDismissListener implements DialogInterface.OnClickListener {
    final BetRecorderDetailFragment owner;

    UnpaidChaseBalanceDismissListener(BetRecorderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
