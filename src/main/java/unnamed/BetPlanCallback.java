/*
 * Password callback for a bet: cancelling re-enables the bet button, and entering a password
 * registers the page's first bet record and sends a plan request with the page as its listener
 * while a progress dialog is shown.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

final class BetPlanCallback implements PasswordCallback {
    final PoolBetConfirmPage owner;

    BetPlanCallback(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onCancelled() {
        owner.betButton.setEnabled(true);
    }

    @Override
    public void onPasswordEntered(String pass) {
        // The page must hold at least one bet record.
        BetTicket betRecord = (BetTicket) owner.betRecords.get(0);
        BetManager.getInstance().addTicket(betRecord);
        CommonBetHttpService.plan(LotteryConfig.loggedInUserId, LotteryType.getFromValue(
                Integer.parseInt(owner.lotteryTypeCode)), owner.multiple, betRecord.getNote(),
                pass, owner.phaseNumber, 0, owner);
        LotteryUtils.showProgressDialog("正在进行投注...", false, new ProgressCancelListener(this));
    }
}
