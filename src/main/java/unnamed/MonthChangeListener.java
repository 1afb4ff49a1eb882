/*
 * Resizes the date dialog's day wheel when the month wheel changes. The new month index is mapped
 * to 31 or 30 days from the dialog's lists; otherwise, for February, the day count comes from the
 * year wheel's index plus minYear and the leap-year rule.
 */
package unnamed;

import com.veldevan.main.widget.datepicker.WheelView;

class MonthChangeListener implements OnPickerWheelChangedListener {
	final DatePickerDialog dialog;

	MonthChangeListener(DatePickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
		// The wheel index runs 0 to 11, so index 1 becomes month "2". That matches neither list,
		// so it goes to the February branch.
		int monthOfYear = newValue + 1;
		if (dialog.longMonthList.contains(String.valueOf(monthOfYear))) {
			dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (dialog.shortMonthList.contains(String.valueOf(monthOfYear))) {
			dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			// For example, year-wheel index 10 is 1990 + 10 = 2000, which is divisible by 400, so
			// the day wheel gets 29 days.
			if (((dialog.yearWheel.getCurrentItem() + DatePickerDialog.minYear) % 4 == 0 && (dialog.yearWheel.getCurrentItem() + DatePickerDialog.minYear) % 100 != 0)
					|| ((dialog.yearWheel.getCurrentItem() + DatePickerDialog.minYear) % 400 == 0))
				dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
			else
				dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
		}
	}
}
