/*
 * Receives the password from the order confirmation prompt and pays the item's order with it; the
 * reply goes to the item's betCallback, whose order-payment branch handles success and errors.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class PayOrderCallback implements PasswordCallback {

    final PayClickListener clickHandler;

    PayOrderCallback(PayClickListener listener) {
        clickHandler = listener;
    }

    @Override
    public void onPasswordEntered(String password) {
        LotteryUtils.showProgress("正在进行购买...");
        CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, password,
                clickHandler.item.getOrderId(), clickHandler.item.betCallback);
    }

    /**
     * Cancelling the prompt leaves the order unpaid and shows no message.
     */
    @Override
    public void onCancelled() {

    }

}
