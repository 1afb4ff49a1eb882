/*
 * Dialog button handler of the bet detail fragment: any button, whatever its which value, just
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class BetDetailBalanceDismissListener implements DialogInterface.OnClickListener {
    final BetDetailFragment owner;

    BetDetailBalanceDismissListener(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
