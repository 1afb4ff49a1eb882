/*
 * A single parameterless callback; the implementer decides what refreshing does.
 */
package unnamed;

/**
 * PullToRefreshScrollView 的刷新回调：下拉超过阈值松开后调用。
 */
public interface RefreshCallback {
	public void onRefresh();
}
