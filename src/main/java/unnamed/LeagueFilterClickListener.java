/*
 * Toggles one league label in the schedule filter. It flips the label's checked state and
 * background, and adds or removes the league in the owner's comma-terminated pendingFilter. It
 * shows or hides the check-mark image at the same index, then asks the owner to refilter the
 * matches.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

class LeagueFilterClickListener implements View.OnClickListener //enclose:ScheduleFilterView
{
	final ScheduleFilterView owner;
	final int position;

	LeagueFilterClickListener(ScheduleFilterView filterView, int leagueIndex) {
		this.owner = filterView;
		this.position = leagueIndex;
	}

	@Override
	public void onClick(View view) {

		if (((CheckedTextView) view).isChecked()) {
			view.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(
					2130837533));

			// The one hard-coded league is cut out of pendingFilter by regex. Any other league is
			// removed through the owner's uncheckFilter.
			if (this.owner.leagueNames[this.position].equals("NBA")) {
				this.owner.pendingFilter = this.owner.pendingFilter.replaceAll("(^NBA,)|(,NBA)", "");
			} else {
				this.owner.uncheckFilter(this.owner.leagueNames[this.position]);
			}

			((CheckedTextView) view).setChecked(false);
			this.owner.filterViews2[this.position].setVisibility(View.GONE);
		} else {

			view.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(
					2130837532));

			this.owner.pendingFilter = (this.owner.pendingFilter + this.owner.leagueNames[this.position] + ",");
			((CheckedTextView) view).setChecked(true);
			this.owner.filterViews2[this.position].setVisibility(View.VISIBLE);
		}

		this.owner.filterMatches();

	}

}
