/*
 * Holds date picker settings between the builder and the dialog. apply copies onto the dialog only
 * the values that are non-null. Because date starts at the current time, a new dialog opens on
 * today unless date is changed or cleared.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

public class DatePickerParams {
	public Calendar date;
	public CharSequence title;
	CharSequence negativeText;
	View.OnClickListener negativeListener;
	public CharSequence positiveText;
	public View.OnClickListener positiveListener;
	final public Context context;

	public DatePickerParams(Context context) {
		this.context = context;
		date = Calendar.getInstance();
	}

	public void apply(DatePickerDialog dialog) {
		if (title != null) {
			dialog.setTitle(title);
		}

		if (negativeText != null) {
			dialog.setNegativeButton(negativeText, negativeListener);
		}



		if (positiveText != null) {
			dialog.setPositiveButton(positiveText, positiveListener);
		}

		if (date != null) {
			dialog.setSelectedDate(date);
		}
	}
}
