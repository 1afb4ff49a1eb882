/*
 * Caches the title, subtitle, value and dot-container views of one league row, kept as the row's
 * tag so LeagueRowItem.bindView finds them on reuse.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public class LeagueRowHolder {
	final LeagueRowItem owner;
	TextView titleView;
	TextView valueView;
	TextView subtitleView;
	LinearLayout layout;

	public LeagueRowHolder(LeagueRowItem business) {
		owner = business;
	}
}
