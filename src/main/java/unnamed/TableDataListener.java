package unnamed;

/**
 * 下拉刷新数据监听: TableView calls onRefresh when its pull-down header is released.
 */
public interface TableDataListener {
    void onRefresh();
}
