/*
 * Recharge button of the chase low-balance dialog in PayResultCallback; opens RechargePage with
 * LotteryConfig.loginUserName, ignoring the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;

class RechargeBalanceListener implements android.content.DialogInterface.OnClickListener {

    final PayResultCallback host;

    RechargeBalanceListener(PayResultCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }

}
