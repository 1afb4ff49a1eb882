/*
 * Retry step for a bet payment whose password check failed: PayResultCallback creates it, and the
 * entered password goes to CommonBetHttpService.payOrder with the item's payType, replying to the
 * item's requestCallback.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class PayPasswordCallback implements PasswordCallback {

    final PayResultCallback host;

    PayPasswordCallback(PayResultCallback host) {
        this.host = host;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
        LotteryUtils.showProgressDialog("\u6B63\u5728\u8FDB\u884C\u652F\u4ED8...", false, null);
        CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, s, host.host.payType, host.host.requestCallback);
    }

}
