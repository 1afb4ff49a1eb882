/*
 * Caches a hall row's child views as the row's tag, so prepareView rebinds a recycled row without
 * repeated findViewById lookups; the bet layouts are the quick-bet rows.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {

	Button buyButton;

	ImageView icon;

	LinearLayout bet10Layout;

	LinearLayout bet1Layout;

	LinearLayout bet5Layout;

	LinearLayout buyLayout;

	TextView nameText;

	TextView prizeText;

	LinearLayout todayMark;

	final LotteryCardItem owner;

	ViewHolder(LotteryCardItem item) {
		owner = item;
	}
}
