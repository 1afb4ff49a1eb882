/*
 * Password prompt handler on the chase detail page: cancelling does nothing, while an entered
 * password shows a payment progress message and pays for the page's chase.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class ChasePayConfirmCallback implements PasswordCallback {
    final ChaseDetailPage page;

    ChasePayConfirmCallback(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onCancelled() {
    	
    }

    @Override
    public void onPasswordEntered(String password) {
    	LotteryUtils.showProgressDialog("正在进行支付...", false, null);
		// Pays as the logged-in user; the page itself is the callback for the result.
		ChaseHttpService.pay(LotteryConfig.loggedInUserId, password, page.chaseId, page);
    }
}
