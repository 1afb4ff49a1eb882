package unnamed;

import android.view.View;

class ItemClickListener3 implements View.OnClickListener {
	final CheckableListItem item;

	ItemClickListener3(CheckableListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		// The click is forwarded only when the item has a listener.
		if (this.item.listener != null) {
			this.item.listener.onAction();
		}
	}
}
