/*
 * Forwards taps on the play icon to the card's buy button, so BetClickListener's checks run.
 */
package unnamed;

import android.view.View;

class PlayButtonClickListener implements View.OnClickListener {
	final LotteryCardItem owner;

	PlayButtonClickListener(LotteryCardItem item) {
		this.owner = item;
	}

	@Override
	public void onClick(View view) {
		this.owner.viewHolder.buyButton.performClick();
	}
}
