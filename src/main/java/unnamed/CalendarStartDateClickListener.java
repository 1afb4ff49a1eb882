/*
 * Switches the calendar to start-date editing. It highlights the start label by swapping the two
 * labels' backgrounds and sets selection mode 0, the mode the day-click listener uses to edit the
 * start. If a start date already exists, it redraws the calendar on that date.
 */
package unnamed;

import android.view.View;

import com.veldevan.main.model.MCalendarView;

public class CalendarStartDateClickListener implements View.OnClickListener {
	final MCalendarView calendarView;

	public CalendarStartDateClickListener(MCalendarView calendarView) {
		this.calendarView = calendarView;
	}

	@Override
	public void onClick(View v) {
		MCalendarView.getStartLabel(this.calendarView).setBackgroundResource(
				2130837564);
		MCalendarView.getEndLabel(this.calendarView).setBackgroundResource(
				2130837563);
		MCalendarView.setSelectionMode(this.calendarView, 0);
		if (MCalendarView.getStartDate(this.calendarView) != null) {
			MCalendarView.showDates(this.calendarView,
					MCalendarView.getStartDate(this.calendarView),
					MCalendarView.getStartDate(this.calendarView));
		}
	}
}
