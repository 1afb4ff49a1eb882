/*
 * Dialog button listener that holds a SettingsDialog. A click only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class RegisterAlertDismissListener implements DialogInterface.OnClickListener {
	final SettingsDialog page;

	RegisterAlertDismissListener(SettingsDialog page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
