/*
 * Password handler attached by OrderListItem.showPrizeDialog: shows a progress dialog, then pays
 * the chase via ChaseHttpService.pay with the item's bet number, replying to the item's
 * requestCallback.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class ChasePurchaseCallback implements PasswordCallback {

    final OrderListItem host;

    ChasePurchaseCallback(OrderListItem host) {
        this.host = host;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String s) {
        LotteryUtils.showProgressDialog("\u6B63\u5728\u8FDB\u884C\u652F\u4ED8...", false, null);
        ChaseHttpService.pay(LotteryConfig.loggedInUserId, s, host.getBetNo(), host.requestCallback);
    }

}
