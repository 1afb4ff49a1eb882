/*
 * Dialog button handler that starts RechargePage through the page manager, passing the logged-in
 * user's name as the page argument.
 */
package unnamed;

import android.content.DialogInterface;

class OpenWalletListener implements DialogInterface.OnClickListener {
    final BetDetailFragment owner;

    OpenWalletListener(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
