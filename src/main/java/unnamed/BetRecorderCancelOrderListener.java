/*
 * Confirm button of the bet record's cancel dialog: sends cancelOrderAndPlan for the page's order,
 * then shows a progress message.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.model.type.OrderType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class BetRecorderCancelOrderListener implements DialogInterface.OnClickListener {
    final BetButtonsClickListener parent;

    BetRecorderCancelOrderListener(final BetButtonsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // SYNDICATE_FOLLOW, SYNDICATE_RESERVED and SYNDICATE_FOLLOW_RESERVED send chaseId second
        // and an empty third argument; every other type sends an empty second and planId third.
        if (!this.parent.page.orderType.equals(OrderType.SYNDICATE_FOLLOW) && !this.parent.page.orderType.equals(OrderType.SYNDICATE_RESERVED) && !this.parent.page.orderType.equals(OrderType.SYNDICATE_FOLLOW_RESERVED)) {
            CommonBetHttpService.cancelOrderAndPlan(LotteryConfig.loggedInUserId, "", this.parent.page.planId, this.parent.page.orderType, this.parent.page);
        } else {
            CommonBetHttpService.cancelOrderAndPlan(LotteryConfig.loggedInUserId, this.parent.page.chaseId, "", this.parent.page.orderType, this.parent.page);
        }

        LotteryUtils.showProgress("\u6b63\u5728\u64a4\u9500...");
    }
}
