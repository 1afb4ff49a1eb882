/*
 * Callbacks told when a WheelView starts and finishes scrolling.
 */
package unnamed;

import com.veldevan.main.model.WheelView;

public interface WheelScrollStateListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
