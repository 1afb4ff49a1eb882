/*
 * Dialog button handler: any button opens a prompt dialog, and BetNowCallback turns the password
 * entered there into a follow request.
 */
package unnamed;

import android.content.DialogInterface;

class BetNowClickListener implements DialogInterface.OnClickListener
{
	final SyndicateDetailFragment host;

	BetNowClickListener(SyndicateDetailFragment fragment)
	{
		this.host = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		LotteryUtils.showPromptDialog("", "立即投注", new BetNowCallback(this));
	}
}
