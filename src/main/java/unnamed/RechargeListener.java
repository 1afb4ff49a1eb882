/*
 * Button handler that opens the recharge page with the logged-in user name as its argument,
 * without closing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class RechargeListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    RechargeListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
