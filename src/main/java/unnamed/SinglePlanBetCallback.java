/*
 * Password callback for a repeat bet: once a password arrives it shows a non-cancellable progress
 * dialog and submits a plan bet for the page's lottery and current period, with the page receiving
 * the result. Cancelling does nothing.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class SinglePlanBetCallback implements PasswordCallback {
    final BetButtonsClickListener parent;

    SinglePlanBetCallback(BetButtonsClickListener page) {
        this.parent = page;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String password) {
        LotteryUtils.showProgressDialog("\u6b63\u5728\u8fdb\u884c\u6295\u6ce8...", false, null);
        // detailText was set by BetButtonsClickListener before the prompt opened.
        CommonBetHttpService.plan(LotteryConfig.loggedInUserId, LotteryType.getFromValue(Integer.parseInt(this.parent.page.lotteryCode)), 1, this.parent.page.detailText, password, LotteryCountdownTask.getInstance().getOrCreateInfo(this.parent.page.lotteryCode).getPeriodOrDefault(), 0, this.parent.page);
    }
}
