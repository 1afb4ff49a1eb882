/*
 * Password callback holding the fragment directly: an entered password shows progress, sends a
 * follow request for its plan and part count, and logs an analytics event; partsInput must parse
 * as an int or parseInt throws first.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.SyndicateHttpService;
import com.umeng.analytics.MobclickAgent;

class FollowBetCallback implements PasswordCallback
{
	final SyndicateDetailFragment host;

	FollowBetCallback(SyndicateDetailFragment fragment)
	{
		this.host = fragment;
	}

	@Override
	public void onCancelled()
	{
	}

	@Override
	public void onPasswordEntered(String password)
	{
		LotteryUtils.showProgress("正在进行购买...");
		SyndicateHttpService.follow(LotteryConfig.loggedInUserId, password, host.planId, Integer.parseInt(host.partsInput), host);
		MobclickAgent.onEvent(LabelTable.mainActivity, "100522");
	}
}
