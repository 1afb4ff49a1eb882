/*
 * Dialog button handler that opens a password prompt with an empty message and a 立即投注 button,
 * passing the entered password to BuyPasswordCallback.
 */
package unnamed;

import android.content.DialogInterface;

class BuyClickListener implements DialogInterface.OnClickListener {
    final SyndicateItemView owner;

    BuyClickListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        LotteryUtils.showPromptDialog("", "立即投注", new BuyPasswordCallback(this));
    }
}
