/*
 * Button handler that sets both shared return-mode flags to 1 before opening the login page, so
 * they are in place when that page starts.
 */
package unnamed;

import android.content.DialogInterface;

final class SetLoginAndOpenListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    SetLoginAndOpenListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        LotteryConfig.loginReturnMode = 1;
        LotteryConfig.userInfoReturnMode = 1;
        LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
    }
}
