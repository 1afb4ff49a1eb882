/*
 * Pays the detail page's order once a payment password is entered, showing a progress first. The
 * page receives the result, and cancelling the prompt does nothing.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class OrderPayRetryCallback implements PasswordCallback {
    final OrderDetailPage page;

    OrderPayRetryCallback(OrderDetailPage orderdetailpage) {
      page = orderdetailpage;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
      LotteryUtils.showProgressDialog("正在进行支付...", false,
          null);
      CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, s, page.orderId, page);
    }
}
