/*
 * Handles the buy button on a lottery card. Closed lotteries get the unsale message and id 9999
 * opens the website. Otherwise, once checkBuyable passes, the shared bet options are reset and the
 * lottery's bet page opens.
 */
package unnamed;

import android.view.View;

class BetClickListener implements View.OnClickListener {
	final LotteryCardItem owner;

	BetClickListener(LotteryCardItem item) {
		this.owner = item;
	}

	@Override
	public void onClick(View view) {
		LotteryTag tag = (LotteryTag) view.getTag();
		if (!LotteryGroupAdapter.isLotteryOpen(tag.lotteryId)) {
			LotteryUtils.showUnsaleMessage(String.valueOf(tag.lotteryId));
		} else if (tag.lotteryId == 9999) {
			this.owner.openWebsite();
		} else if (owner.checkBuyable(tag)) {
			// Each fresh entry starts at multiple 1 with append off, after clearing the bet
			// manager's entry keyed by this lottery id.
			LotteryConfig.betMultiple = 1;
			LotteryConfig.appendBetEnabled = false;
			BetManager.getInstance().clearKey(String.valueOf(tag.lotteryId));
			LotteryGroupAdapter.openLotteryPage(tag.lotteryId);
		}
	}
}
