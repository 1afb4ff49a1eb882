/*
 * Turns touch gestures into wheel movement. A touch during scrolling stops it, a drag scrolls the
 * wheel directly, and a fling starts the wheel's scroller and posts message 0, so the scroll
 * handler drives the motion and justifies it at the end.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.veldevan.main.widget.datepicker.WheelView;

public class PickerWheelGestureListener extends GestureDetector.SimpleOnGestureListener {

	final WheelView wheelView;
	public PickerWheelGestureListener(WheelView wheelView)
	{
		super();
		this.wheelView=wheelView;
	}
    @Override
    public boolean onDown(MotionEvent e) {
        if (WheelView.isScrollingPerformed(wheelView)) {
            WheelView.getScroller(wheelView).forceFinished(true);
            // Clearing the queued messages keeps a pending scroll step from moving the wheel after
            // the stop.
            WheelView.clearMessages(wheelView);
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        WheelView.startScrolling(wheelView);
        // GestureDetector reports distance as previous minus current position, so the negation
        // gives the finger's own movement.
        WheelView.doScroll(wheelView, (int) -distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        WheelView.setLastScrollY(wheelView,WheelView.getCurrentItemIndex(wheelView) * WheelView.getItemHeight(wheelView) + WheelView.getScrollingOffset(wheelView));

        // A cyclic wheel gets an unbounded range. Otherwise the fling stays between 0 and item
        // count times item height; for example, 10 items of 40 px give 0 to 400.
        int maxY = wheelView.isCyclic ? Integer.MAX_VALUE : (WheelView.getWheelAdapter(wheelView).getItemsCount() * WheelView.getItemHeight(wheelView));
        int minY = wheelView.isCyclic ? -maxY : 0;

        // Velocity is negated and halved, so a fling of 1000 px/s starts the scroller at -500.
        WheelView.getScroller(wheelView).fling(0, WheelView.getLastScrollY(wheelView), 0, (int) -velocityY / 2, 0, 0, minY, maxY);
        WheelView.setNextMessage(wheelView, 0);
        return true;
    }
}
