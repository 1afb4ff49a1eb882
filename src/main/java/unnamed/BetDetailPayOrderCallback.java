/*
 * Password callback of BetActionClickListener: on entry it shows a progress message and pays a
 * chase order; the listener's own owner supplies chaseId and receives the reply.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class BetDetailPayOrderCallback implements PasswordCallback {
    final BetActionClickListener owner;

    BetDetailPayOrderCallback(BetActionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String password) {
        LotteryUtils.showProgress("正在进行购买...");
        CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, password, this.owner.owner.chaseId, this.owner.owner);
    }
}
