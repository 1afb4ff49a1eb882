/*
 * Handles the password prompt for the detail fragment: cancelling re-enables its buy button, and
 * an entered password sends a follow request for partsInput parts, with the fragment receiving the
 * reply.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.SyndicateHttpService;

class DetailFollowCallback implements PasswordCallback {
    final SyndicateDetailFragment owner;

    DetailFollowCallback(SyndicateDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled() {
        this.owner.buyButton.setEnabled(true);
    }

    @Override
    public void onPasswordEntered(String password) {
        SyndicateHttpService.follow(LotteryConfig.loggedInUserId, password, this.owner.planId, Integer.parseInt(this.owner.partsInput), this.owner);
        LotteryUtils.showProgressDialog("正在进行购买...", false, new DetailFollowCancelListener(this));
    }
}
