/*
 * Has a single callback that takes no arguments, so implementers get no view or position.
 */
package unnamed;

/**
 * 列表项上的点击回调（CheckableListItem 的复选框被点击时调用）。
 */
public interface ItemActionListener {
	public void onAction();
}
