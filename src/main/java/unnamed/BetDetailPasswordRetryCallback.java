/*
 * Takes the pay password entered on the bet detail fragment and sends the matching request, with
 * the fragment as the callback; cancelling sends nothing.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class BetDetailPasswordRetryCallback implements PasswordCallback {
    final BetDetailFragment owner;

    BetDetailPasswordRetryCallback(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String password) {
        // actionType 0 places a plan from the bet content, 1 pays the existing chase order, and
        // any other value sends nothing.
        if(this.owner.actionType == 0) {
            // Only the text before the first '!' is the order content, so betContent must contain
            // '!', or substring(0, -1) throws.
            String orderContent = this.owner.betContent.substring(0, this.owner.betContent.indexOf("!"));
            CommonBetHttpService.plan(LotteryConfig.loggedInUserId, LotteryType.getFromValue(Integer.parseInt(BetDetailFragment.lotteryId)), 1, orderContent, password, LotteryCountdownTask.getInstance().getOrCreateInfo(BetDetailFragment.lotteryId).getPeriodOrDefault(), 0, this.owner);
            LotteryUtils.showProgressDialog("正在进行支付...", false, null);
        } else if(this.owner.actionType == 1) {
            LotteryUtils.showProgressDialog("正在进行支付...", false, null);
            CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, password, this.owner.chaseId, this.owner);
        }
    }
}
