/*
 * Takes the password entered for a chase payment, shows a progress dialog and pays the item's
 * chase by its id, with the reply going to the item's shared betCallback.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class ChasePayCallback implements PasswordCallback {

    final PlanItemView item;

    ChasePayCallback(PlanItemView view) {
        item = view;
    }

    @Override
    public void onPasswordEntered(String password) {
        LotteryUtils.showProgressDialog("正在进行支付...", false, null);
        ChaseHttpService.pay(LotteryConfig.loggedInUserId, password,
                item.getChaseId(), item.betCallback);
    }

    @Override
    public void onCancelled() {

    }

}
