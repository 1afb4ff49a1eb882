/*
 * Clears the page's bet state before popping pages, so the page is reset before it leaves the
 * stack.
 */
package unnamed;

import android.content.DialogInterface;

final class ResetSelectionListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    ResetSelectionListener(PoolBetConfirmPage lotterybetpage3) {
        owner = lotterybetpage3;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.reset();
        LabelTable.mainActivity.pageManager.popPages(false, 2, null);
    }
}
