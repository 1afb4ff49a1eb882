/*
 * Click handler for one league cell in the filter table. It flips the cell's checked state,
 * background and check icon, adds the league name to or removes it from the page's pending filter,
 * and then reapplies filtering.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;
import com.veldevan.main.R;

class MatchToggleListener implements View.OnClickListener {
	final MatchSelectionPage page;
	final int index;

	MatchToggleListener(MatchSelectionPage page, int index) {
		this.page = page;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// index selects the full league name from matchNames, since the cell text may be cut to
		// three characters.
		if (((CheckedTextView) v).isChecked()) {
			v.setBackgroundDrawable(LabelTable.mainActivity
					.getResources().getDrawable(
							R.drawable.cornered_lightgrey_border));
			this.page.uncheckFilter(this.page.matchNames[this.index]);
			((CheckedTextView) v).setChecked(false);
			this.page.checkIcons[this.index].setVisibility(View.GONE);
		} else {
			v.setBackgroundDrawable(LabelTable.mainActivity
					.getResources().getDrawable(
							R.drawable.selected_cornered_lightgrey_bgColor_transparent_border));
			// Checked names build up as a comma-terminated list, e.g. "A," then "A,B,".
			this.page.pendingFilter += (this.page.matchNames[this.index] + ",");
			((CheckedTextView) v).setChecked(true);
			this.page.checkIcons[this.index].setVisibility(View.VISIBLE);
		}
		// This runs after either branch, so the shown matches follow the updated filter.
		this.page.filterMatches();
	}
}
