/*
 * Places a bet again as a plan after the payment password is entered. It uses the outer owner's
 * stored bet content and the cached current period for the detail lottery.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class PlanBetAgainCallback implements PasswordCallback {
    final BetActionClickListener owner;

    PlanBetAgainCallback(BetActionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(final String password) {
        this.owner.owner.orderContent = this.owner.owner.betContent;
        // betContent must hold a '!', since only the text before the first one becomes the order
        // content; for example, "abc!x" gives "abc".
        this.owner.owner.orderContent = this.owner.owner.betContent.substring(0, this.owner.owner.betContent.indexOf("!"));
        LotteryUtils.showProgressDialog("正在进行投注...", false, null);
        // The outer owner receives the plan result. The progress shown just before stays up until
        // that reply handles it.
        CommonBetHttpService.plan(LotteryConfig.loggedInUserId, LotteryType.getFromValue(Integer.parseInt(BetDetailFragment.lotteryId)), 1, this.owner.owner.orderContent, password, LotteryCountdownTask.getInstance().getOrCreateInfo(BetDetailFragment.lotteryId).getPeriodOrDefault(), 0, this.owner.owner);
    }
}
