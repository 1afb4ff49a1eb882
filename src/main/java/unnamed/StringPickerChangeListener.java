/*
 * Copies the wheel's current item into the string dialog's public selectedIndex whenever the wheel
 * reports a change.
 */
package unnamed;

import com.veldevan.main.widget.datepicker.WheelView;

class StringPickerChangeListener implements OnPickerWheelChangedListener {
	final StringPickerDialog dialog;
	StringPickerChangeListener(StringPickerDialog dialog)
	{
		this.dialog=dialog;
	}
	@Override
	public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
	{
		dialog.selectedIndex=wheel.getCurrentItem();
	}
}
