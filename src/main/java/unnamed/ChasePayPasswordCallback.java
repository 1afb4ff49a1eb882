/*
 * Retry step for a chase payment whose password was rejected: PayResultCallback creates it, and
 * the typed password goes to ChaseHttpService.pay with the item's bet number, replying to
 * host.host.requestCallback.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class ChasePayPasswordCallback implements PasswordCallback {

    final PayResultCallback host;

    ChasePayPasswordCallback(PayResultCallback host) {
        this.host = host;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
        LotteryUtils.showProgressDialog("\u6B63\u5728\u8FDB\u884C\u652F\u4ED8...", false, null);
        ChaseHttpService.pay(LotteryConfig.loggedInUserId, s, host.host.getBetNo(), host.host.requestCallback);
    }

}
