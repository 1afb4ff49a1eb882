/*
 * Handles the 1, 5 and 10 quick-bet rows. It adds count tickets for the lottery using its default
 * play type, each filled by the bet manager's number generator, then opens the confirm page.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class QuickBetListener implements View.OnClickListener {
	private int count;
	private int lotteryId;
	private byte betType;

	final LotteryCardItem owner;

	QuickBetListener(LotteryCardItem item, int lotteryId, byte betType, int count) {
		this.owner = item;
		this.count = count;
		this.lotteryId = lotteryId;
		this.betType = betType;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100831");
		int playType = LotteryBetPage.getDefaultPlayType(lotteryId);

		// count is 1, 5 or 10 as set in prepareView; each pass creates, fills and adds one ticket,
		// so 5 adds five.
		for (int i = 0; i < count; i++) {
			BetTicket betTicket = BetManager.getInstance().createTicket(lotteryId, (byte) playType);
			BetManager.getInstance().generateNumbers(betTicket);
			BetManager.getInstance().addTicket(betTicket);
		}
		// The confirm page gets mode 101 and the lottery id and play type as strings.
		LabelTable.mainActivity.pageManager.startPageWithMode(NumberBetConfirmPage.class, (byte) 101, new String[] { String.valueOf(lotteryId), String.valueOf(playType) });
	}

}
