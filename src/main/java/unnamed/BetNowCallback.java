/*
 * Password prompt callback for BetNowClickListener: an entered password shows progress, sends a
 * follow request for the fragment's plan and typed part count, and logs an analytics event;
 * partsInput must parse as an int or parseInt throws first.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.SyndicateHttpService;
import com.umeng.analytics.MobclickAgent;

class BetNowCallback implements PasswordCallback
{
	final BetNowClickListener owner;

	BetNowCallback(BetNowClickListener listener)
	{
		this.owner = listener;
	}

	@Override
	public void onCancelled()
	{
	}

	@Override
	public void onPasswordEntered(String password)
	{
		LotteryUtils.showProgress("正在进行购买...");
		SyndicateHttpService.follow(LotteryConfig.loggedInUserId, password, owner.host.planId, Integer.parseInt(owner.host.partsInput), owner.host);
		MobclickAgent.onEvent(LabelTable.mainActivity, "100522");
	}
}
