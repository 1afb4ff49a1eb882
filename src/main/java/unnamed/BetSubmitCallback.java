/*
 * Runs after the password prompt and sends the page's tickets to the server as either a chase bet
 * over several phases or a plain bet on one phase. Both paths disable the bet button, reload the
 * tickets, join their notes and show a progress dialog. The page supplies every input and is
 * passed as the last argument of each request.
 */
package unnamed;

import com.zenletix.core.model.lottery.ChasePhase;
import com.zenletix.core.model.type.ChaseWinOperateStatus;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.ChaseHttpService;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

import java.util.ArrayList;
import java.util.List;

class BetSubmitCallback implements PasswordCallback {
    final NumberBetConfirmPage page;

    BetSubmitCallback(NumberBetConfirmPage ctx) {
        page = ctx;
    }

    @Override
    public void onCancelled() {
        // Cancelling the prompt sends no request, so the button is enabled again for another try.
        page.betButton.setEnabled(true);
    }

    @Override
    public void onPasswordEntered(String password) {
        StringBuffer buf;
        if (page.isChase) {
            // Disabled before the request so the bet cannot be submitted twice; this class only
            // re-enables it in onCancelled.
            page.betButton.setEnabled(false);
            buf = new StringBuffer();
            // Reloads betList from the manager, so the item-tap listener later sees this same
            // list.
            page.betList = BetManager.getInstance().getTickets(page.lotteryType);

            // Notes are joined with "^" and no trailing separator; for notes A, B and C the result
            // is "A^B^C".
            for (int i = 0; i < page.betList.size(); i++) {
                BetTicket t = (BetTicket) page.betList.get(i);
                if (i != 0) {
                    buf.append("^");
                }
                buf.append(t.getNote());
            }

            // The two lists are built in parallel, one entry per phase, and every amount is the
            // same multiple; for three phases at multiple 2 the amounts are "2", "2", "2".
            List<String> nums = new ArrayList<String>();
            List<String> amounts = new ArrayList<String>();
            for (int i = 0; i < page.chasePhases.size(); i++) {
                nums.add(((ChasePhase) page.chasePhases.get(i)).getPhase());
                amounts.add("" + page.multiple);
            }
            // The lottery type is held as a string, so parseInt throws if it is not numeric. The
            // stop-on-win flag picks STOP or CONTINUE for after a win.
            ChaseHttpService.chaseBet(LotteryConfig.loggedInUserId, password,
                    LotteryType.getFromValue(Integer.parseInt(page.lotteryType)), buf.toString(),
                    nums, amounts,
                    page.threeUnitMode ? 1 : 0,
                    page.stopOnWin ? ChaseWinOperateStatus.STOP : ChaseWinOperateStatus.CONTINUE, page);
            LotteryUtils.showProgressDialog("正在进行投注...", false, new ChaseBetCancelListener(this));
        } else {
            page.betButton.setEnabled(false);
            buf = new StringBuffer();
            page.betList = BetManager.getInstance().getTickets(page.lotteryType);
            for (int i = 0; i < page.betList.size(); i++) {
                BetTicket t = (BetTicket) page.betList.get(i);
                if (i != 0) {
                    buf.append("^");
                }
                buf.append(t.getNote());
            }
            // Unlike a chase, a plan bet names one phase and passes the multiple as a number, not
            // a list.
            CommonBetHttpService.plan(LotteryConfig.loggedInUserId,
                    LotteryType.getFromValue(Integer.parseInt(page.lotteryType)),
                    page.multiple, buf.toString(),
                    password, page.phase,
                    page.threeUnitMode ? 1 : 0, page);
            LotteryUtils.showProgressDialog("正在进行投注...", false, new PlanBetCancelListener(this));
        }
    }
}
