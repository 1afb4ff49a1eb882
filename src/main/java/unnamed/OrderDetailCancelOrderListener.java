/*
 * Confirms a cancel from the order detail page. It asks the bet service to cancel, with the page
 * taking the result, and then shows a cancelling progress.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.model.type.OrderType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class OrderDetailCancelOrderListener implements DialogInterface.OnClickListener {
    final OrderDetailPage page;

    OrderDetailCancelOrderListener(OrderDetailPage orderdetailpage) {
      page = orderdetailpage;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i){
      // Syndicate follow, reserved and follow-reserved orders are cancelled by order id with an
      // empty plan id. Every other order type is cancelled by plan id with an empty order id.
      if (page.orderType.equals(OrderType.SYNDICATE_FOLLOW) ||
              page.orderType.equals(OrderType.SYNDICATE_RESERVED) ||
              page.orderType.equals(OrderType.SYNDICATE_FOLLOW_RESERVED)) {
        CommonBetHttpService.cancelOrderAndPlan(LotteryConfig.loggedInUserId, page.orderId, "", page.orderType, page);
      } else {
        CommonBetHttpService.cancelOrderAndPlan(LotteryConfig.loggedInUserId, "", page.planId, page.orderType, page);
      }
      LotteryUtils.showProgress("正在撤销...");
    }
}
