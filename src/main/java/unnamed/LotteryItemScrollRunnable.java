/*
 * Scrolls the owner's scroll view smoothly by dy pixels vertically when run, doing nothing while
 * that view is null.
 */
package unnamed;

class LotteryItemScrollRunnable implements Runnable {
	final int dy;
	final LotteryItemView owner;

	LotteryItemScrollRunnable(LotteryItemView owner, int dy) {
		this.owner = owner;
		this.dy = dy;
	}

	@Override
	public void run() {
		if (owner.scrollView != null) {
			owner.scrollView.smoothScrollBy(0, dy);
		}
	}
}
