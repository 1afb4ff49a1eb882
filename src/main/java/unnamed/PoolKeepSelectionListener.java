/*
 * Dialog button listener tied to a PoolBetConfirmPage. A click only dismisses the dialog and
 * changes nothing on the page.
 */
package unnamed;

import android.content.DialogInterface;

final class PoolKeepSelectionListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    PoolKeepSelectionListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
