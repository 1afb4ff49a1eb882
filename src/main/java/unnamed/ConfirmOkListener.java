/*
 * Confirmation button handler for the card recharge page: it pops pages through the page manager
 * with true, 0 and null, then opens the left sliding menu if it is closed.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmOkListener implements DialogInterface.OnClickListener {
    final ZenletixCardRechargeFragment owner;

    ConfirmOkListener(ZenletixCardRechargeFragment lecaicardrechargefragment) {
        this.owner = lecaicardrechargefragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        LabelTable.mainActivity.pageManager.popPages(
                true, 0, null);
        // The isLeftOpen check matters because toggleLeft flips the menu, so calling it on an open
        // menu would close it.
        if (!SlidingMenuPage.getInstance().slidingView.isLeftOpen()) {
            SlidingMenuPage.getInstance().slidingView.toggleLeft();
        }
    }
}
