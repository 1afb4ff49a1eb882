/*
 * Runs after the password prompt for a chase bet. Once a password is entered, it joins the notes
 * of the stored tickets for the page's lottery type with "^". It then builds one issue string and
 * one multiple string per chase phase and sends everything through ChaseHttpService.chaseBet, with
 * the page as the result callback, and shows a progress dialog. Cancelling the prompt only turns
 * the bet button back on.
 */
package unnamed;

import com.zenletix.core.model.lottery.ChasePhase;
import com.zenletix.core.model.type.ChaseWinOperateStatus;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.ChaseHttpService;

import java.util.ArrayList;
import java.util.List;

class ChaseSubmitCallback implements PasswordCallback {
    final NumberBetConfirmPage owner;

    ChaseSubmitCallback(NumberBetConfirmPage lotteryBetPage2) {
        this.owner = lotteryBetPage2;
    }

    @Override
    public void onCancelled() {
        owner.betButton.setEnabled(true);
    }

    @Override
    public void onPasswordEntered(String password) {
        // The button is turned off before the request is sent; the cancel listeners of the page
        // turn it on again.
        owner.betButton.setEnabled(false);
        StringBuffer sb = new StringBuffer();
        // 获得投注列表
        owner.betList = BetManager.getInstance().getTickets(owner.lotteryType);
        for (int i = 0; i < owner.betList.size(); i++) {
            BetTicket bet = (BetTicket) owner.betList.get(i);
            if (i != 0) {
                sb.append("^");
            }
            sb.append(bet.getNote());
        }

        List<String> issueList = new ArrayList<String>();
        List<String> timesList = new ArrayList<String>();
        for (int i = 0; i < owner.chasePhases.size(); i++) {
            issueList.add(((ChasePhase) owner.chasePhases.get(i)).getPhase());
            // Every phase gets the same multiple. For example, three phases at multiple 2 give
            // three issues and times "2", "2", "2".
            timesList.add(owner.multiple + "");
        }

        ChaseHttpService.chaseBet(LotteryConfig.loggedInUserId, password, LotteryType.getFromValue(Integer.parseInt(owner.lotteryType)), sb.toString(), issueList, timesList,
                owner.threeUnitMode ? 1 : 0, owner.stopOnWin ? ChaseWinOperateStatus.STOP : ChaseWinOperateStatus.CONTINUE, owner);
        LotteryUtils.showProgressDialog("正在进行投注...", false, new ChaseCancelNoop(this));
    }
}
