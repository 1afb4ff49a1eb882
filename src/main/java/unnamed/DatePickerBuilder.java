/*
 * Fluent builder for the date picker. The setters only record title and button settings in a
 * DatePickerParams, and create() builds a new DatePickerDialog and copies those settings onto it.
 * Because each create() call makes a fresh dialog from the same params, one builder can produce
 * several dialogs with the same settings.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class DatePickerBuilder {
	private final DatePickerParams params;

	public DatePickerBuilder(Context context) {
		params = new DatePickerParams(context);
	}

	public DatePickerDialog create() {
		final DatePickerDialog dialog = new DatePickerDialog(params.context);
		params.apply(dialog);
		return dialog;
	}

	public DatePickerBuilder setTitle(CharSequence text) {
		params.title = text;
		return this;
	}

	public DatePickerBuilder setPositiveButton(CharSequence text,
			View.OnClickListener listener) {
		params.positiveText = text;
		params.positiveListener = listener;
		return this;
	}

	public DatePickerBuilder setNegativeButton(CharSequence text,
			View.OnClickListener listener) {
		params.negativeText = text;
		params.negativeListener = listener;
		return this;
	}
}
