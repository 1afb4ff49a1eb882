/*
 * Switches the calendar to end-date editing. It highlights the end label by swapping the two
 * labels' backgrounds and sets selection mode 1. If an end date already exists, it redraws the
 * calendar on that date.
 */
package unnamed;

import android.view.View;

import com.veldevan.main.model.MCalendarView;

public class CalendarEndDateClickListener implements View.OnClickListener {
	final MCalendarView calendarView;

	public CalendarEndDateClickListener(MCalendarView calendarView) {
		this.calendarView = calendarView;
	}

	@Override
	public void onClick(View v) {
		MCalendarView.getEndLabel(this.calendarView).setBackgroundResource(
				2130837564);
		MCalendarView.getStartLabel(this.calendarView).setBackgroundResource(
				2130837563);
		MCalendarView.setSelectionMode(this.calendarView, 1);
		// With no end date yet, the calendar keeps showing its current month.
		if (MCalendarView.getEndDate(this.calendarView) != null) {
			MCalendarView.showDates(this.calendarView,
					MCalendarView.getEndDate(this.calendarView),
					MCalendarView.getEndDate(this.calendarView));
		}
	}
}
