/*
 * Previous-month button of a calendar view: computes the month before the one shown and redraws
 * the view there, keeping the selected date.
 */
package unnamed;

import android.view.View;

import com.veldevan.main.model.MCalendarView;

import java.util.Date;

public class CalendarPrevMonthClickListener implements View.OnClickListener {
	final MCalendarView calendarView;

	public CalendarPrevMonthClickListener(MCalendarView calendarView) {
		this.calendarView = calendarView;
	}

	@Override
	public void onClick(View v) {
		// A new Date built from the current month's time, so setMonth and setYear below leave the
		// calendar's own value unchanged.
		Date currentMonth = new Date(MCalendarView.getCurrentMonth(calendarView).getTime());
		// January (0) rolls back to December of the previous year.
		if (0 != currentMonth.getMonth()) {
			currentMonth.setMonth(currentMonth.getMonth() - 1);
		} else {
			currentMonth.setYear(currentMonth.getYear() - 1);
			currentMonth.setMonth(11);
		}
		MCalendarView.showDates(calendarView, currentMonth,
				MCalendarView.getSelectedDate(calendarView));
	}
}
