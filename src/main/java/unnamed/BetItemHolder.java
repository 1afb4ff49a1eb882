/*
 * Caches a bet row's title and remark views; it is kept as the row view's tag.
 */
package unnamed;

import android.widget.TextView;

public class BetItemHolder {
    TextView titleView;
    TextView remarkView;
    final BetListItem owner;

    public BetItemHolder(BetListItem betListItem) {
        this.owner = betListItem;
    }
}
