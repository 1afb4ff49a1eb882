/*
 * Handles the outcome of the password prompt for a sports bet. Cancelling re-enables the page's
 * submit button. Entering a password formats the page's ticket, sends the ticket, multiplier and
 * password to CommonBetHttpService.plan with the page as the last argument, and then shows a
 * progress dialog.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class AltPlanBetCallback implements PasswordCallback {
	final SportsBetConfirmPage page;

	AltPlanBetCallback(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onCancelled() {
		this.page.submitButton.setEnabled(true);
	}

	@Override
	public void onPasswordEntered(String password) {
		// Formatting runs first so that getNote and getName below read the ticket after it has
		// been formatted.
		BetManager.getInstance().formatTicket(
				this.page.lotteryTicket);
		// lotteryCode must be a decimal integer string, because parseInt throws
		// NumberFormatException before any request is made.
		CommonBetHttpService
				.plan(LotteryConfig.loggedInUserId,
						LotteryType
								.getFromValue(Integer
										.parseInt(this.page.lotteryCode)), // 彩种ID
						this.page.multiplier,
						this.page.lotteryTicket.getNote(),
						password,
						this.page.lotteryTicket.getName(),
						0,
						this.page);
		LotteryUtils.showProgressDialog("正在进行投注...",
				false, new AltPlanBetCancelListener(
						this));
	}
}
