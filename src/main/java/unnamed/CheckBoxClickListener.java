/*
 * Forwards a click on a checkable item's view to the item's listener, or ignores it when none is
 * set.
 */
package unnamed;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener {
	final CheckableListItem item;

	CheckBoxClickListener(CheckableListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if (this.item.listener != null) {
			this.item.listener.onAction();
		}
	}
}
