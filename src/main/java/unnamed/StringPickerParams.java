/*
 * Holds string picker settings between the builder and the dialog. apply forwards the title and
 * button settings only when their text is non-null, and a button with text but no listener falls
 * back to dismissing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

public class StringPickerParams {
	public Calendar date;
	public CharSequence title;
	CharSequence negativeText;
	View.OnClickListener negativeListener;
	public CharSequence positiveText;
	public View.OnClickListener positiveListener;
	final public Context context;

	public StringPickerParams(Context context) {
		this.context = context;
		date = Calendar.getInstance();
	}

	public void apply(StringPickerDialog dialog) {
		if (title != null) {
			dialog.setTitle(title);
		}

		if (negativeText != null) {
			dialog.setNegativeButton(negativeText, negativeListener);
		}



		if (positiveText != null) {
			dialog.setPositiveButton(positiveText, positiveListener);
		}
	}
}
