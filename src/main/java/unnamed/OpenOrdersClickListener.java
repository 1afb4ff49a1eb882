/*
 * Dialog button handler that ignores its arguments and starts RechargePage with
 * LotteryConfig.loginUserName as the page argument, the same action NavigateClickListener takes.
 */
package unnamed;

import android.content.DialogInterface;

class OpenOrdersClickListener implements android.content.DialogInterface.OnClickListener {

    final BetResultCallback host;

    OpenOrdersClickListener(BetResultCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
