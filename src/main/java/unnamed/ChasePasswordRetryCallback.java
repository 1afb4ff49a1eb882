/*
 * Handles the payment password prompt for a chase opened from BetRecorderDetailFragment: an
 * entered password starts payment of the fragment's chase id, and cancelling runs nothing.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class ChasePasswordRetryCallback implements PasswordCallback {
    final BetRecorderDetailFragment owner;

    ChasePasswordRetryCallback(BetRecorderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPasswordEntered(String password) {

        // The progress message goes up before the request so it covers the wait; the fragment,
        // passed last, gets the payment reply.
        LotteryUtils.showProgressDialog("正在进行支付...", false, null);

        ChaseHttpService.pay(LotteryConfig.loggedInUserId, password, owner.chaseId, owner);
    }

    @Override
    public void onCancelled() {

    }
}
