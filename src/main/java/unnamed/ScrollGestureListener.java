/*
 * Gesture callback for InterceptScrollView that reports a scroll only when vertical movement
 * strictly exceeds horizontal movement, so equal movement is not claimed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final InterceptScrollView scrollView;

	ScrollGestureListener(InterceptScrollView scrollView) {
		this.scrollView = scrollView;
	}

	public boolean onScroll(MotionEvent firstEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}
