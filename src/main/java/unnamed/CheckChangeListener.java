/*
 * Mirrors a checkbox's checked state into its CheckableListItem, storing 1 for checked and 0 for
 * unchecked.
 */
package unnamed;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final CheckableListItem item;

	CheckChangeListener(CheckableListItem item) {
		this.item = item;
	}

	@Override
	public void onCheckedChanged(CompoundButton button,
			boolean isChecked) {
		if (isChecked) {
			this.item.checked = 1;
		} else {
			this.item.checked = 0;
		}
	}
}
