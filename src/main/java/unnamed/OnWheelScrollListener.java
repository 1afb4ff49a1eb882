/*
 * Callbacks fired when a wheel starts and finishes scrolling.
 */
package unnamed;

import com.veldevan.main.widget.datepicker.WheelView;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);
	void onScrollingFinished(WheelView wheel);
}
