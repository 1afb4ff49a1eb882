/*
 * Handles a tap on a calendar day cell. It reads the tapped date from the cell's tag and checks it
 * against today and against the other end of the range being edited. Selection mode 0 edits the
 * start date and mode 1 edits the end date. A date that breaks a rule shows a toast and resets the
 * calendar. A valid date redraws the calendar on it and copies the view's current date text into
 * the matching label.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veldevan.main.model.MCalendarView;

import java.util.Date;

public class CalendarDayClickListener implements View.OnClickListener {
	final MCalendarView calendarView;

	public CalendarDayClickListener(MCalendarView calendarView) {
		this.calendarView = calendarView;
	}

	@Override
	public void onClick(View v) {
		// The cell's tag must hold a Date, or this cast or the getTime call below fails.
		Date selectedDate = (Date) v.getTag();
		// A future date is rejected before the mode is checked, so neither label can hold a date
		// later than today.
		if (selectedDate.getTime() > MCalendarView.getToday(calendarView).getTime()) {
			Toast.makeText(LabelTable.appContext, "时间选择不能大于当前时间！",
					Toast.LENGTH_SHORT).show();
			calendarView.reset();
		} else {
			if (MCalendarView.getSelectionMode(calendarView) == 0) {
				if (selectedDate.getTime() > MCalendarView.getEndDate(calendarView)
						.getTime()) {
					Toast.makeText(LabelTable.appContext, "开始时间不能大于截止时间！",
							Toast.LENGTH_SHORT).show();
					calendarView.reset();
				} else {
					MCalendarView.showDates(calendarView, selectedDate, selectedDate);
					MCalendarView.getStartLabel(calendarView).setText(
							MCalendarView.getCurrentDateText(calendarView));
				}
			} else if (MCalendarView.getSelectionMode(calendarView) == 1) {
				// In end mode the date must not be earlier than the stored start date; a date
				// equal to the start date is allowed.
				if (selectedDate.getTime() < MCalendarView.getStartDate(calendarView)
						.getTime()) {
					Toast.makeText(LabelTable.appContext, "截止时间不能小于开始时间！",
							Toast.LENGTH_SHORT).show();
					calendarView.reset();
				} else {
					MCalendarView.showDates(calendarView, selectedDate, selectedDate);
					MCalendarView.getEndLabel(calendarView).setText(
							MCalendarView.getCurrentDateText(calendarView));
				}
			}
		}

	}
}
