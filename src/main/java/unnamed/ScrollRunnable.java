/*
 * Delayed scroll posted by startScrolling: if the card has a view, its parent list scrolls
 * smoothly by the stored amount over 330 ms; the parent must be a ListView.
 */
package unnamed;

import android.widget.ListView;

class ScrollRunnable implements Runnable {
	final int scrpllValue;
	final LotteryCardItem owner;

	ScrollRunnable(LotteryCardItem item, int scrollValue) {
		this.owner = item;
		this.scrpllValue = scrollValue;
	}

	@Override
	public void run() {
		if (this.owner.itemView != null) {
			((ListView) this.owner.itemView.getParent()).smoothScrollBy(scrpllValue, 330);
		}
	}
}
