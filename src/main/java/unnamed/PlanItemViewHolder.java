package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one list_item_plan row, stored as the row view's tag by PlanItemView.bindView.
 */
class PlanItemViewHolder {
    ImageView iconView;
    ImageView lineView;
    TextView titleText;
    TextView lotteryNameText;
    TextView priceText;
    TextView periodText;
    TextView payButton;
    TextView statusText;
    final PlanItemView owner;

    PlanItemViewHolder(PlanItemView owner) {
        super();
        this.owner = owner;
    }
}
