/*
 * Dialog button handler that replaces the current page with PhoneInfoPage, passing
 * SettingsDialog's trimmed valueEdit text as the argument, which PhoneInfoPage.onLoadView does not
 * read.
 */
package unnamed;

import android.content.DialogInterface;

class ValueClickListener implements DialogInterface.OnClickListener {
	final SettingsDialog page;

	ValueClickListener(SettingsDialog page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LabelTable.mainActivity.pageManager.replacePage(PhoneInfoPage.class, page.valueEdit.getText().toString()
				.trim());
	}
}
