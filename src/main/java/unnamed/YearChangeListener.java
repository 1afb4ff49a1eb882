/*
 * Resizes the date dialog's day wheel when the year wheel changes. The day count comes from the
 * month wheel's current month and, for February only, from the newly selected year.
 */
package unnamed;

import com.veldevan.main.widget.datepicker.WheelView;

class YearChangeListener implements OnPickerWheelChangedListener {
	final DatePickerDialog dialog;
	YearChangeListener(DatePickerDialog dialog)
	{
		this.dialog=dialog;
	}
	@Override
	public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
	{
		// newValue is a wheel index, so 34 gives 1990 + 34 = 2024. That is a leap year, so
		// February gets 29 days.
		int year = DatePickerDialog.minYear + newValue;
		// The month index is made 1-based to match the strings in the dialog's month lists.
		if (dialog.longMonthList.contains(String.valueOf(dialog.monthWheel.getCurrentItem() + 1)))
		{
			dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		}
		else if (dialog.shortMonthList.contains(String.valueOf(dialog.monthWheel.getCurrentItem() + 1)))
		{
			dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
		}
		else
		{
			if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
				dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
			else
				dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
		}
	}
}
