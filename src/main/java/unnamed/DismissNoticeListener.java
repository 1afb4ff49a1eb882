/*
 * Closes the dialog when its button is pressed and does nothing else; the stored page is not read.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissNoticeListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    DismissNoticeListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
