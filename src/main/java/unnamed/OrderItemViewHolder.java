package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one order_list_item row, stored as the row view's tag by OrderListItem.bindView.
 */
class OrderItemViewHolder {
    ImageView iconView;
    TextView titleView;
    TextView subtitleView;
    TextView detailView;
    TextView payDeadlineView;
    TextView amountView;
    TextView statusView;
    TextView winInfoView;
    TextView remarkView;
    TextView noteView;
    ImageView arrowView;
    final OrderListItem owner;

    OrderItemViewHolder(OrderListItem owner) {
        super();
        this.owner = owner;
    }
}
