/*
 * Refresh callback that ends a PullToRefreshScrollView's refresh as soon as one is requested,
 * without loading anything.
 */
package unnamed;

import com.veldevan.main.model.PullToRefreshScrollView;

public class ScrollViewRefreshListener implements RefreshCallback {
	final PullToRefreshScrollView scrollView;

	public ScrollViewRefreshListener(PullToRefreshScrollView scrollView) {
		this.scrollView = scrollView;
	}

	public void onRefresh() {
		this.scrollView.onRefreshComplete();
	}
}
