/*
 * Acts on the detail view's pending action after a password is entered. actionType 0 places the
 * bet content as a plan, 1 pays the order under chaseId, and any other value does nothing.
 * Cancelling the prompt does nothing.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class PlanOrPayPasswordCallback implements PasswordCallback {
    final BetRecorderDetailView page;

    PlanOrPayPasswordCallback(final BetRecorderDetailView page) {
        this.page = page;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String password) {

        if (this.page.actionType == 0) {
            String content = this.page.betContent;
            // The content must hold a '!'; only the part before the first one is sent, so "abc!x"
            // sends "abc".
            int separatorIndex = this.page.betContent.indexOf("!");
            String planContent = this.page.betContent.substring(0, separatorIndex);
            // The period comes from the countdown cache for the view's lottery code, and the view
            // itself handles the reply.
            CommonBetHttpService.plan(LotteryConfig.loggedInUserId, LotteryType.getFromValue(Integer.parseInt(this.page.lotteryCode)), 1, planContent, password, LotteryCountdownTask.getInstance().getOrCreateInfo(this.page.lotteryCode).getPeriodOrDefault(), 0, this.page);
            LotteryUtils.showProgressDialog("\u6b63\u5728\u8fdb\u884c\u6295\u6ce8...", false, null);
        } else if (this.page.actionType == 1) {
            LotteryUtils.showProgressDialog("\u6b63\u5728\u8fdb\u884c\u652f\u4ed8...", false, null);
            CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, password, this.page.chaseId, this.page);
        }

    }
}
