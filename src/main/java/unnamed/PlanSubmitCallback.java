/*
 * Runs after the password prompt for a single-issue bet. It reloads the page's bet list from
 * BetManager and joins each ticket's note with "^". It then sends this through
 * CommonBetHttpService.plan with the page's multiple, phase and mode flag, using the page as the
 * result callback, and shows a progress dialog. Cancelling the prompt turns the bet button back
 * on.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class PlanSubmitCallback implements PasswordCallback {
    final NumberBetConfirmPage page;

    PlanSubmitCallback(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onCancelled() {
        page.betButton.setEnabled(true);
    }

    @Override
    public void onPasswordEntered(String inputPassword) {
        page.betButton.setEnabled(false);
        StringBuffer sb = new StringBuffer();
        page.betList = BetManager.getInstance().getTickets(page.lotteryType);
        for (int i = 0; i < page.betList.size(); i++) {
            BetTicket bet = (BetTicket) page.betList.get(i);
            if (i != 0) {
                sb.append("^");
            }
            sb.append(bet.getNote());
        }
        CommonBetHttpService.plan(LotteryConfig.loggedInUserId, LotteryType.getFromValue(Integer.parseInt(page.lotteryType)), page.multiple, sb.toString(), inputPassword, page.phase,
                page.threeUnitMode ? 1 : 0, page);
        LotteryUtils.showProgressDialog("正在进行投注...", false, new PlanCancelNoop(this));
    }
}
