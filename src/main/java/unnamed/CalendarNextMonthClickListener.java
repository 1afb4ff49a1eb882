/*
 * Moves the calendar's displayed month forward by one and keeps the current selection.
 */
package unnamed;

import android.view.View;

import com.veldevan.main.model.MCalendarView;

import java.util.Date;

public class CalendarNextMonthClickListener implements View.OnClickListener {
	final MCalendarView calendarView;

	public CalendarNextMonthClickListener(MCalendarView calendarView) {
		this.calendarView = calendarView;
	}

	@Override
	public void onClick(View v) {
		// Copies the stored month so that the changes below do not alter the view's own Date
		// object.
		Date currentMonth = new Date(MCalendarView.getCurrentMonth(calendarView).getTime());
		// Month 11 rolls over to month 0 of the next year. Any other month simply increases by
		// one, for example month 4 becomes month 5.
		if (11 != currentMonth.getMonth()) {
			currentMonth.setMonth(currentMonth.getMonth() + 1);
		} else {
			currentMonth.setYear(currentMonth.getYear() + 1);
			currentMonth.setMonth(0);
		}
		MCalendarView.showDates(calendarView, currentMonth,
				MCalendarView.getSelectedDate(calendarView));
	}
}
