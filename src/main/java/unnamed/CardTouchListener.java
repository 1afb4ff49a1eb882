/*
 * Stops the shared tabs pager from auto-scrolling when a card's buy controls are touched;
 * returning false lets the click still fire.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class CardTouchListener implements View.OnTouchListener {
	final LotteryCardItem owner;

	CardTouchListener(LotteryCardItem item) {
		this.owner = item;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		this.owner.tabsPager.setAutoScroll(false);
		return false;
	}
}
