package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

/**
 * Same payment flow as ChasePasswordRetryCallback: it pays the owner's chase with the entered password.
 */
class ChasePayRetryCallback implements PasswordCallback {
    final BetRecorderDetailFragment owner;

    ChasePayRetryCallback(BetRecorderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPasswordEntered(String password) {

        LotteryUtils.showProgressDialog("正在进行支付...", false, null);

        ChaseHttpService.pay(LotteryConfig.loggedInUserId, password, owner.chaseId, owner);
    }

    /**
     * Cancelling the password prompt takes no action.
     */
    @Override
    public void onCancelled() {

    }
}
