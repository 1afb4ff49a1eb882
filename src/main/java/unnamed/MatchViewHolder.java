/*
 * Caches every child view that MatchListItem.prepareView looks up and is stored as the row's tag,
 * so a recycled row skips the lookups. owner stays the item that inflated the row even after other
 * items rebind it.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MatchViewHolder {
	final MatchListItem owner;
	ImageView iconView;
	TextView titleView;
	TextView roundView;
	TextView dateView;
	LinearLayout scoreLayout;
	ImageButton detailButton;
	ImageButton rankButton;
	ImageButton liveButton;
	ImageButton betButton;
	ImageButton favoriteButton;
	LinearLayout infoPanel;
	LinearLayout badgePanel;
	LinearLayout extraPanel;
	LinearLayout eventPanel;
	ImageView flagView;
	LinearLayout leftPanel;
	FrameLayout frameLayout;

	MatchViewHolder(MatchListItem business) {
		owner = business;
	}
}
