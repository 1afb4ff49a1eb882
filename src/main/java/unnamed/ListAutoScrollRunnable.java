/*
 * Repeating task on the XListView's handler that reschedules itself every 50 ms and updates the
 * scroll distance and state. Once auto-scrolling has pulled the footer past its threshold, it sets
 * the footer to state 2 and fires the load-more listener. Any exception clears loading, removes
 * the scroll callback and stops scrolling.
 */
package unnamed;

import com.veldevan.main.model.XListView;

public class ListAutoScrollRunnable implements Runnable {
	final XListView listView;

	public ListAutoScrollRunnable(XListView listView) {
		this.listView = listView;
	}

	public void run() {
		try {
			// Reposted first, so the loop keeps running unless a later branch removes the list's
			// scroll runnable callback.
			XListView.getHandler(this.listView).postDelayed(this, 50L);
			if (LabelTable.mainActivity == null) {
				XListView.getHandler(this.listView).removeCallbacks(
						XListView.getScrollRunnable(this.listView));
			} else {
				XListView.setScrollDistance(this.listView, 18.75F);
				XListView.updateScrollState(this.listView);
				if (XListView.isAutoScrolling(this.listView) && XListView.getScrollHelper(this.listView).getBottomMargin() > XListView.getScrollThreshold(this.listView)) {
					XListView.setAutoScrolling(this.listView, true);
					XListView.getScrollHelper(this.listView).setState(2);
					if (XListView.getLoadMoreListener(this.listView) != null) {
						XListView.getLoadMoreListener(this.listView).onLoadMore();
						XListView.setLoading(this.listView, false);
						XListView.getHandler(this.listView).removeCallbacks(
							XListView.getScrollRunnable(this.listView));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			XListView.setLoading(this.listView, false);
			XListView.getHandler(this.listView).removeCallbacks(
					XListView.getScrollRunnable(this.listView));
			this.listView.stopScroll();
		}
	}
}
