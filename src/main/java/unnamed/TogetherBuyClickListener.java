package unnamed;

import android.content.DialogInterface;

class TogetherBuyClickListener implements DialogInterface.OnClickListener
{
	final SyndicateDetailFragment host;

	TogetherBuyClickListener(SyndicateDetailFragment fragment)
	{
		this.host = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		LotteryConfig.loginReturnMode = 1;
		LotteryConfig.userInfoReturnMode = 1;
		LotteryUtils.hideKeyboard(host.view);
		// Both shared counters are set to 1 before LoginPage opens with the "togetherToBuy"
		// argument.
		LabelTable.mainActivity.pageManager.startPage(LoginPage.class, "togetherToBuy");
	}
}
