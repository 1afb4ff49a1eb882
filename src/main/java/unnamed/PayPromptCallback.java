/*
 * Pays the chase order with the password entered in the prompt. It shows a progress dialog, then
 * calls ChaseHttpService.pay with the page as listener; cancelling does nothing.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class PayPromptCallback implements PasswordCallback {
    final ChaseDetailPage page;

    PayPromptCallback(ChaseDetailPage page) { 
        this.page = page;
    }

    @Override
    public void onCancelled() {
    	
    }

    @Override
    public void onPasswordEntered(String password) {
    	LotteryUtils.showProgressDialog("正在进行支付...", false, null);
		ChaseHttpService.pay(LotteryConfig.loggedInUserId, password, page.chaseId, page);
    }
}
