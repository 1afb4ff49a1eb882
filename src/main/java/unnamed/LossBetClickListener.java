/*
 * Click handler for the third outcome button: it toggles FLAG_THIRD, repaints the clicked button
 * with index 2 to match, and updates the controller's selected count.
 */
package unnamed;

import android.view.View;

class LossBetClickListener implements View.OnClickListener{
	
	final MatchBetItem item;
	
	LossBetClickListener(MatchBetItem mb) {
		item = mb;
	}

	@Override
	public void onClick(View v) {
		item.toggleFlag(MatchSelectionItem.FLAG_THIRD);
		item.highlightRow(v, item.hasFlag(MatchSelectionItem.FLAG_THIRD), 2);
		item.controller.updateSelectedCount();
	}

}
