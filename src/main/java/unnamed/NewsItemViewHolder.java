/*
 * Caches a row's title and subtitle views together with its ListItem.
 */
package unnamed;

import android.widget.TextView;

public class NewsItemViewHolder {
	public TextView titleView;
	public TextView subtitleView;
	final ListItem item;

	public NewsItemViewHolder(ListItem item) {
		this.item = item;
	}

}
