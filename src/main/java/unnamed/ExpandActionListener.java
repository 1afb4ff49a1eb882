/*
 * Callbacks for an expandable list; the scroll task calls onScrollEnd when a pull refresh
 * triggers.
 */
package unnamed;

public interface ExpandActionListener {
	void onScrollEnd();
	void onReset();
}
