/*
 * Callback for a WheelView whose value changed, with the old and new values.
 */
package unnamed;

import com.veldevan.main.model.WheelView;

public abstract interface OnWheelChangedListener {
	  public abstract void onValueChanged(WheelView wheel,
	    int oldValue, int newValue);
	}
