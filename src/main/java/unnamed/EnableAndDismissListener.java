/*
 * Button handler that re-enables the page's bet button before closing the dialog, so the bet can
 * be tried again.
 */
package unnamed;

import android.content.DialogInterface;

final class EnableAndDismissListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    EnableAndDismissListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.betButton.setEnabled(true);
        dialoginterface.dismiss();
    }
}
