/*
 * Click listener that dismisses the string picker dialog it was created with.
 */
package unnamed;

import android.view.View;

class StringPickerDismissListener implements View.OnClickListener
{
	final StringPickerDialog dialog;
	StringPickerDismissListener(StringPickerDialog dialog)
	{
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
