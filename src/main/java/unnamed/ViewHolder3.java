package unnamed;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Kept in the row view's tag so recycled rows skip findViewById.
 */
public class ViewHolder3 {
	final CheckableListItem item;
	public TextView title;
	public CheckBox checkBox;
	public RelativeLayout container;

	public ViewHolder3(CheckableListItem item) {
		this.item = item;
	}
}
