/*
 * Password callback of the bet record buttons: once a password is entered it shows a progress
 * message and pays the page's chase order, with the page receiving the reply.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class BetRecorderPayOrderCallback implements PasswordCallback {
    final BetButtonsClickListener parent;

    BetRecorderPayOrderCallback(BetButtonsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPasswordEntered(String password) {
        LotteryUtils.showProgress("\u6b63\u5728\u8fdb\u884c\u8d2d\u4e70...");
        CommonBetHttpService.payOrder(LotteryConfig.loggedInUserId, password, this.parent.page.chaseId, this.parent.page);
    }
}
