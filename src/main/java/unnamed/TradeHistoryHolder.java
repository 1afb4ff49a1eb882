package unnamed;

import android.widget.TextView;

/*
 * view holder for a trade history list item
 */
public class TradeHistoryHolder {
	public TextView titleView;
	public TextView orderNoView;
	public TextView dateView;
	public TextView noteView;
	public TextView amountView;
	final TradeHistoryItem owner;
	public TradeHistoryHolder(
			TradeHistoryItem owner) {
		this.owner = owner;
	}
}
