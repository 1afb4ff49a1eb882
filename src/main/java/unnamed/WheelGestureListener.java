/*
 * Gesture callbacks for WheelView. A press stops any running scroll, a drag scrolls by the
 * inverted vertical distance, and a fling starts the wheel's scroller from its current scroll
 * position.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.veldevan.main.model.WheelView;

public class WheelGestureListener extends
		GestureDetector.SimpleOnGestureListener {
	final WheelView wheelView;

	public WheelGestureListener(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	public boolean onDown(MotionEvent event) {
		if (WheelView.isScrolling(this.wheelView)) {
			WheelView.getScroller(this.wheelView).forceFinished(true);
			WheelView.cancelScrolling(this.wheelView);
			return true;
		}

		return false;
	}

	public boolean onFling(MotionEvent firstEvent,
			MotionEvent moveEvent, float velocityX, float velocityY) {
		int i;
		// Before flinging, the offset is rebuilt from the index and the in-item offset; for
		// example, index 3 with item height 40 and offset 10 gives 130.
		WheelView.setCurrentOffset(
				this.wheelView,
				WheelView.getCurrentIndex(this.wheelView)
						* WheelView.getItemHeight(this.wheelView)
						+ WheelView.getOffsetInItem(this.wheelView));
		// A cyclic wheel flings between -Integer.MAX_VALUE and Integer.MAX_VALUE; otherwise it
		// flings between 0 and the item count times the item height.
		if (this.wheelView.cyclic) {
			i = Integer.MAX_VALUE;
		}else {
			i = WheelView.getAdapter(this.wheelView).getItemsCount() * WheelView.getItemHeight(this.wheelView);
		}

		int j;

		if (this.wheelView.cyclic) {
			j = -i;
		}else {
			j = 0;
		}

		WheelView.getScroller(this.wheelView).fling(0, WheelView.getCurrentScrollY(this.wheelView), 0, (int) -velocityY / 2, 0, 0, j, i);
		WheelView.setScrollState(this.wheelView, 0);
		return true;
	}

	public boolean onScroll(MotionEvent firstEvent,
			MotionEvent moveEvent, float distanceX, float distanceY) {
		WheelView.onScrollStart(this.wheelView);
		WheelView.scrollBy(this.wheelView, (int) -distanceY);
		return true;
	}
}
