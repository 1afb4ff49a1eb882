/*
 * Toggles one league-name filter cell on the schedule page. Each click flips the cell's checked
 * state, swaps its background, and shows or hides the marker image at the same index. It passes
 * the name to the page's uncheckFilter or appends it to pendingFilter, then asks the page to
 * re-filter.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

class MatchClickListener implements View.OnClickListener {
   final MatchSchedulePage owner;
   final int position;

   MatchClickListener(MatchSchedulePage page, int index) {
      this.owner = page;
      this.position = index;
   }

   @Override
   public void onClick(View view) {
      if(((CheckedTextView)view).isChecked()) {
         view.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837533));
         this.owner.uncheckFilter(this.owner.matchNames[this.position]);
         ((CheckedTextView)view).setChecked(false);
         this.owner.markerViews[this.position].setVisibility(View.GONE);
      } else {
         view.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837532));
         MatchSchedulePage page = this.owner;
         // Names build up comma-terminated, so checking A and then B leaves "A,B,".
         page.pendingFilter = page.pendingFilter + this.owner.matchNames[this.position] + ",";
         ((CheckedTextView)view).setChecked(true);
         this.owner.markerViews[this.position].setVisibility(View.VISIBLE);
      }

      this.owner.filterMatches();
   }
}
