/*
 * Fluent builder for the single-list picker. The setters record title and button settings in a
 * StringPickerParams, and create() builds a new StringPickerDialog and copies those settings onto
 * it. The items must still be given to the dialog with setItems before it is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class StringPickerBuilder {
	private final StringPickerParams params;

	public StringPickerBuilder(Context context) {
		params = new StringPickerParams(context);
	}

	public StringPickerDialog create() {
		final StringPickerDialog dialog = new StringPickerDialog(
				params.context);
		params.apply(dialog);
		return dialog;
	}

	public StringPickerBuilder setTitle(CharSequence text) {
		params.title = text;
		return this;
	}

	public StringPickerBuilder setPositiveButton(CharSequence text,
			View.OnClickListener listener) {
		params.positiveText = text;
		params.positiveListener = listener;
		return this;
	}

	public StringPickerBuilder setNegativeButton(CharSequence text,
			View.OnClickListener listener) {
		params.negativeText = text;
		params.negativeListener = listener;
		return this;
	}
}
