/*
 * Declares two parameterless void callbacks; the implementer does all loading work.
 */
package unnamed;

/**
 * TryRefreshableView 的监听：下拉刷新与上拉加载更多。
 */
public interface PullRefreshListener {
	public void onRefresh();

	public void onLoadMore();
}
