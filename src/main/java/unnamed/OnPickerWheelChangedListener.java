/*
 * Callback for a picker wheel whose value changes from oldValue to newValue.
 */
package unnamed;

import com.veldevan.main.widget.datepicker.WheelView;

public interface OnPickerWheelChangedListener {
	void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
