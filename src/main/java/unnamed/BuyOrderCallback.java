/*
 * Handles the password prompt for paying an order: cancelling does nothing, and an entered
 * password starts the payment.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class BuyOrderCallback implements PasswordCallback {
    final OrderDetailPage page;

    BuyOrderCallback(OrderDetailPage orderdetailpage) {
      page = orderdetailpage;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
      LotteryUtils.showProgress("正在进行购买...");
      // The page, with isPaying set, receives the reply.
      CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, s, page.orderId, page);
    }
}
