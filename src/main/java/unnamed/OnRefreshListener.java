package unnamed;

/**
 * XListView 的刷新监听：下拉刷新与上拉加载更多。
 * 不开放加载更多的列表可以不实现 onLoadMore。
 */
public interface OnRefreshListener {
	public void onRefresh();

	public default void onLoadMore() {
	}
}
