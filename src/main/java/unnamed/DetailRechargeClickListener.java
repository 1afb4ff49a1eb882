package unnamed;

import android.content.DialogInterface;

class DetailRechargeClickListener implements DialogInterface.OnClickListener {
    final SyndicateDetailFragment owner;

    DetailRechargeClickListener(SyndicateDetailFragment owner) {
        this.owner = owner;
    }

    /**
     * Opens the recharge page with the app channel, as SyndicateRechargeClickListener does.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
