/*
 * Scroll listener on the commission wheel. Both callbacks are empty, so the selection is read only
 * when the confirm button is tapped.
 */
package unnamed;

import com.veldevan.main.model.WheelView;

class WheelScrollListener implements WheelScrollStateListener {

	final BetDialog owner;
	
	WheelScrollListener(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
	}

}
