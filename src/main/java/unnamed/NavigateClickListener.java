/*
 * Dialog button handler that starts RechargePage, passing the logged-in user name from
 * LotteryConfig; the dialog, the button index and the host are not used.
 */
package unnamed;

import android.content.DialogInterface;

class NavigateClickListener implements android.content.DialogInterface.OnClickListener {

    final BetResultCallback host;

    NavigateClickListener(BetResultCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
