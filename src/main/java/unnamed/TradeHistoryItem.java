/*
 * List row model for one trade history entry: setters store the values and bindView renders them
 * into a row, reusing a recycled view and the TradeHistoryHolder kept in its tag when one is
 * given.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zenletix.core.model.type.TradeHistoryType;
import com.veldevan.main.R;

public class TradeHistoryItem extends ItemViewFactory {
	private TradeHistoryType type;
	private String title;
	private String amount;
	private String orderNo;
	private String date;
	private String note;
	@Override
	public int getItemCount() {
		return 0;
	}
	@Override
	public View bindView(View convertView) {
		View view = null;
		TradeHistoryHolder holder = new TradeHistoryHolder(
				this);
		// With no row to reuse, the layout is inflated and its text views cached in the holder,
		// which is saved as the view's tag.
		if (convertView == null) {
			view = inflater.inflate(
					R.layout.view_history_item_export,
					null);
			holder.titleView = (TextView) view
					.findViewById(R.id.item_title);
			holder.orderNoView = (TextView) view
					.findViewById(R.id.order_no);
			holder.dateView = (TextView) view
					.findViewById(R.id.date);
			holder.noteView = (TextView) view
					.findViewById(R.id.note);
			holder.amountView = (TextView) view
					.findViewById(R.id.amount);
			view.setTag(holder);
		} else {
			// A recycled row must carry a TradeHistoryHolder tag set by this method, or the cast
			// fails.
			holder = (TradeHistoryHolder) convertView
					.getTag();
			view = convertView;
		}
		holder.titleView.setText(getTitle());
		holder.orderNoView
				.setText("订单号:" + getOrderNo());
		holder.dateView.setText(getDate());
		// Only recharge entries show a note; others clear it so a recycled row does not keep an
		// earlier note.
		if ((type == TradeHistoryType.ZENLETIX_RECHARGE)) {
			holder.noteView.setText(getNote());
		} else {
			holder.noteView.setText("");
		}
		holder.amountView.setText(getAmount());
		return view;
	}
	public void setType(
			TradeHistoryType type) {
		this.type = type;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getAmount() {
		return amount;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getDate() {
		return date;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
}
