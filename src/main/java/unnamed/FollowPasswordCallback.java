/*
 * Used when onSuccess reports a password check: the new password is sent with the part count
 * already in inputAmount and the row as listener, then a progress dialog is shown; cancelling does
 * nothing.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.SyndicateHttpService;

class FollowPasswordCallback implements PasswordCallback {
    final SyndicateItemView owner;

    FollowPasswordCallback(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onPasswordEntered(String password) {
        SyndicateHttpService.follow(LotteryConfig.loggedInUserId, password, this.owner.planId, Integer.parseInt(this.owner.inputAmount), this.owner);
        LotteryUtils.showProgressDialog("正在进行购买...", false, new FollowCancelListener(this));
    }
}
