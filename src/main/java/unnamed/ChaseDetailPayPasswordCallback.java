/*
 * Pay-password callback of the chase detail page: pays the page's chase with the entered password
 * only while pendingAction is 1; otherwise, and on cancel, nothing is sent.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class ChaseDetailPayPasswordCallback implements PasswordCallback {
    final ChaseDetailPage page;

    ChaseDetailPayPasswordCallback(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onCancelled() {}

    @Override
    public void onPasswordEntered(String password) {
        if (page.pendingAction == 1) {
            LotteryUtils.showProgressDialog("正在进行支付...", false, null);
            ChaseHttpService.pay(LotteryConfig.loggedInUserId, password, page.chaseId, page);
        }

    }
}
