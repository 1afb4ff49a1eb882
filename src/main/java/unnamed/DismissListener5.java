package unnamed;

import android.content.DialogInterface;

class DismissListener5 implements DialogInterface.OnClickListener {
	final SettingsDialog page;

	DismissListener5(SettingsDialog page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dismisses whichever button was pressed; which is ignored.
		dialog.dismiss();
	}
}
