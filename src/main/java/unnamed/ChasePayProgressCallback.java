/*
 * On password entry, shows a progress dialog and pays a chase through ChaseHttpService.pay using
 * the chase id from host.item, so host.item.betCallback receives the outcome; cancelling is
 * ignored.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

/**
 * Same chase payment as PhaseChasePayCallback, but waits with showProgressDialog instead of
 * showProgress.
 */
class ChasePayProgressCallback implements PasswordCallback {

    final BetResultCallback host;

    ChasePayProgressCallback(BetResultCallback host) {
        this.host = host;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
        LotteryUtils.showProgressDialog("\u6B63\u5728\u8FDB\u884C\u652F\u4ED8...", false, null);
        ChaseHttpService.pay(LotteryConfig.loggedInUserId, s, host.item.getChaseId(), host.item.betCallback);
    }
}
