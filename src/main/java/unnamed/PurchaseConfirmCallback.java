/*
 * Confirmation step for a non-chase order from PayButtonClickListener: shows a progress message
 * and calls CommonBetHttpService.payOrder with the entered text and the item's payType, replying
 * to the item's requestCallback.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class PurchaseConfirmCallback implements PasswordCallback {

    final PayButtonClickListener host;

    PurchaseConfirmCallback(PayButtonClickListener host) {
        this.host = host;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
        LotteryUtils.showProgress("\u6B63\u5728\u8FDB\u884C\u8D2D\u4E70...");
        CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, s, host.host.getPayType(), host.host.requestCallback);
    }

}
