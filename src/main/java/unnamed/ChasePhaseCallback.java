/*
 * Used by PayResultCallback after it fetches the current phase: the entered password and the
 * item's bet number go to ChaseHttpService.pay, whose reply returns to the item's requestCallback.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class ChasePhaseCallback implements PasswordCallback {

    final PayResultCallback host;

    ChasePhaseCallback(PayResultCallback host) {
        this.host = host;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
        LotteryUtils.showProgress("\u6B63\u5728\u8FDB\u884C\u652F\u4ED8...");
        ChaseHttpService.pay(LotteryConfig.loggedInUserId, s, host.host.getBetNo(), host.host.requestCallback);
    }

}
