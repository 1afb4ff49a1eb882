/*
 * Confirm handler of the cancel-order dialog. It sends a request to cancel the order and its plan
 * for the logged-in user, passing the bet detail fragment reached through the outer listener as
 * callback, then shows a progress spinner.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class CancelOrderDialogListener implements DialogInterface.OnClickListener {
    final BetActionClickListener owner;

    CancelOrderDialogListener(BetActionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommonBetHttpService.cancelOrderAndPlan(LotteryConfig.loggedInUserId, "", this.owner.owner.planId, this.owner.owner.orderType, this.owner.owner);
        LotteryUtils.showProgress("正在撤销...");
    }
}
