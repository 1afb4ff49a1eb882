/*
 * Callback for the confirm prompt opened by BetDialog. On cancel it re-enables the submit button
 * and the commission row. On a password it joins the stored tickets' notes and reads the
 * subscription, guarantee and commission from the dialog's views. After range checks it calls
 * SyndicateHttpService.syndicate with BetDialog as the result callback; if a check fails it
 * re-enables the controls and shows a message.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PublicStatus;
import com.zenletix.core.service.lottery.bet.SyndicateHttpService;

import java.util.ArrayList;

class SyndicateSubmitter implements PasswordCallback {

	final BetDialog owner;
	
	SyndicateSubmitter(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onCancelled() {
		owner.submitButton.setEnabled(true);
		owner.percentLayout.setClickable(true);
	}

	@Override
	public void onPasswordEntered(String password) {

		BetTicket ticket;
		// Notes are joined with ^ between them, so notes a and b give a^b; an empty list gives an
		// empty string.
		StringBuffer sb = new StringBuffer();
		ArrayList list = BetManager.getInstance().getTickets(owner.lotteryCode);
		for(int i = 0; i < list.size(); i ++) {
			ticket = (BetTicket) list.get(i);
			sb.append(i == 0 ? "" : "^").append(ticket.getNote());
		}
		
		// An empty subscription falls back to minAmount and an empty guarantee to 0, matching the
		// pay line.
		String totalFunds = owner.subscribeInput.getText().toString().equals("") ? String.valueOf(owner.minAmount) : owner.subscribeInput.getText().toString(), 
			guaranteeFunds = owner.guaranteeInput.getText().toString().equals("") ? "0" : owner.guaranteeInput.getText().toString();
		String percentStr = owner.percentView.getText().toString();
		// Drops the trailing %, so "6%" yields 6, which is sent as the commission.
		percentStr = percentStr.substring(0, percentStr.length() - 1);
		int publicLimit = Integer.parseInt(percentStr);
		// Amounts go to the service as ints. The under-11-characters test keeps Long.parseLong
		// away from strings long enough to overflow.
		if(totalFunds.length() < 11 && Long.parseLong(totalFunds) <= Integer.MAX_VALUE) {
			if(guaranteeFunds.length() < 11 && Long.parseLong(guaranteeFunds) <= Integer.MAX_VALUE) {
				SyndicateHttpService.syndicate(LotteryConfig.loggedInUserId, LotteryType.getFromValue(Integer.parseInt(owner.lotteryCode)), Integer.parseInt(owner.multiple), sb.toString(), Integer.parseInt(totalFunds), Integer.parseInt(guaranteeFunds), "手机用户发起的合买方案", owner.isPublic ? PublicStatus.PUBLIC : PublicStatus.PUBLIC_AFTER_TERMINATED, password, owner.issue, Integer.parseInt(owner.playType), "", publicLimit, owner);
				// BetDialog.onSuccess or onError re-enables the controls when the order's reply
				// arrives.
				LotteryUtils.showProgressDialog("正在进行投注...", false, new BetProgressCancelListener(this));
			} else {
				owner.submitButton.setEnabled(true);
				owner.percentLayout.setClickable(true);
				LotteryUtils.showMessage("保底份数过多!");
			}
		} else {
			owner.submitButton.setEnabled(true);
			owner.percentLayout.setClickable(true);
			LotteryUtils.showMessage("认购份数过多!");
		}
	}

}
