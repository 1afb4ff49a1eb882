/*
 * Dialog button handler that only dismisses its dialog; the page it stores is not read in onClick.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissBalanceListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    DismissBalanceListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
