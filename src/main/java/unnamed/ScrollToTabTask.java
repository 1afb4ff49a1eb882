/*
 * Runnable that clicks a tab view, then scrolls the shared category strip to that tab's left edge.
 */
package unnamed;

import android.view.View;

class ScrollToTabTask implements Runnable 
{

	final NewsMainFragment owner;
	final View view;

	ScrollToTabTask(NewsMainFragment newsMainFragment, View tabView) {
		owner = newsMainFragment;
		view = tabView;
	}

	@Override
	public void run() {
		view.performClick();
		NewsMainFragment.categoryScroll.scrollTo(view.getLeft(), 0);
	}
}
