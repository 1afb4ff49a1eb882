/*
 * Operations a wheel host provides: item count, view preparation, current index, visible count,
 * and starting or cancelling a scroll.
 */
package unnamed;

import android.view.View;

public interface WheelContainer {
	public int getItemCount();
	public View prepareView(View view);
	public void setCurrentItem(int toIndex);
	public int getCurrentItem();
	public void setVisibleCount(int itemsCount);
	public void cancelScrolling();
	public void startScrolling(int move);
}
