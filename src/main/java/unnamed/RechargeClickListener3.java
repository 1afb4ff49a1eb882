package unnamed;

import android.content.DialogInterface;

class RechargeClickListener3 implements android.content.DialogInterface.OnClickListener {

    final PayResultCallback host;

    RechargeClickListener3(PayResultCallback host) {
        this.host = host;
    }

    /**
     * Recharge button of the ordinary low-balance dialog; opens recharge with the app channel.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.appChannel);
    }

}
