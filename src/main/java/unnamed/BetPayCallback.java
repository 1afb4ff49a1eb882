/*
 * When a payment password is entered, shows a progress dialog and calls
 * CommonBetHttpService.payOrder for the order id in host.item, with host.item.betCallback
 * receiving the reply; cancelling does nothing.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class BetPayCallback implements PasswordCallback {

    final BetResultCallback host;

    BetPayCallback(BetResultCallback host) {
        this.host = host;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
        LotteryUtils.showProgressDialog("\u6B63\u5728\u8FDB\u884C\u652F\u4ED8...", false, null);
        CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, s, host.item.getOrderId(), host.item.betCallback);
    }
}
