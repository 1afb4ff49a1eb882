/*
 * Runs the same password flow as the first-attempt callback, but disables the bet button before
 * sending and pairs the progress dialog with its own cancel listener.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

final class BetPlanRetryCallback implements PasswordCallback {
    final PoolBetConfirmPage owner;

    BetPlanRetryCallback(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onCancelled() {
        owner.betButton.setEnabled(true);
    }

    @Override
    public void onPasswordEntered(String pass) {
        // Disabled before sending so the bet cannot be submitted twice while the request runs.
        owner.betButton.setEnabled(false);
        // Needs a non-empty list of bet records.
        BetTicket betRecord = (BetTicket) owner.betRecords.get(0);
        BetManager.getInstance().addTicket(betRecord);
        CommonBetHttpService.plan(LotteryConfig.loggedInUserId, LotteryType.getFromValue(
                Integer.parseInt(owner.lotteryTypeCode)), owner.multiple, betRecord.getNote(),
                pass, owner.phaseNumber, 0, owner);
        LotteryUtils.showProgressDialog("正在进行投注...", false, new RetryProgressCancelListener(this));
    }
}
