package unnamed;

import com.veldevan.main.widget.datepicker.WheelView;

class StringPickerChangeListener implements OnWheelChangedListener2 {
	final StringPickerDialog dialog;
	StringPickerChangeListener(StringPickerDialog dialog)
	{
		this.dialog=dialog;
	}
	@Override
	public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
	{
		// Reads the wheel's current item rather than newValue.
		dialog.selectedIndex=wheel.getCurrentItem();
	}
}
