/*
 * Keeps one checkable row's title, check box and container views beside the CheckableListItem they
 * belong to.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CheckableItemViewHolder {
	final CheckableListItem item;
	public TextView title;
	public CheckBox checkBox;
	public RelativeLayout container;

	public CheckableItemViewHolder(CheckableListItem item) {
		this.item = item;
	}
}
