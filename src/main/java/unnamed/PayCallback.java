/*
 * Confirm callback for the chase-payment prompt. On entry it shows a non-cancelable progress
 * dialog and sends the pay request with the fragment's chaseId, and the reply goes to the
 * fragment's onSuccess. Cancelling does nothing.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class PayCallback implements PasswordCallback {
    final BetRecorderDetailFragment fragment;

    PayCallback(BetRecorderDetailFragment betrecorderdetailfragment) {
        fragment = betrecorderdetailfragment;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
        LotteryUtils.showProgressDialog("正在进行支付...", false, null);
        ChaseHttpService.pay(LotteryConfig.loggedInUserId, s, fragment.chaseId, fragment);
    }
}
