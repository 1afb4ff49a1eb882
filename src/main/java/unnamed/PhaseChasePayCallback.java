/*
 * Password callback for paying a chase plan. After a password is entered it shows a progress and
 * pays the host item's chase id, reporting to that item's bet callback. Cancelling does nothing.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class PhaseChasePayCallback implements PasswordCallback {

    final BetResultCallback host;

    PhaseChasePayCallback(BetResultCallback host) {
        this.host = host;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
        LotteryUtils.showProgress("\u6B63\u5728\u8FDB\u884C\u652F\u4ED8...");
        ChaseHttpService.pay(LotteryConfig.loggedInUserId, s, host.item.getChaseId(), host.item.betCallback);
    }
}
