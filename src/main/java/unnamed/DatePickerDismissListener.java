/*
 * Click listener that dismisses the date picker dialog it was created with.
 */
package unnamed;

import android.view.View;

class DatePickerDismissListener implements View.OnClickListener
{
	final DatePickerDialog dialog;
	DatePickerDismissListener(DatePickerDialog dialog)
	{
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
