package unnamed;

import android.widget.TextView;

/**
 * Stored as the row view's tag so a reused row skips findViewById.
 */
public class ItemViewHolder3 {
	public TextView titleView;
	public TextView subtitleView;
	final ListItem item;

	public ItemViewHolder3(ListItem item) {
		this.item = item;
	}

}
