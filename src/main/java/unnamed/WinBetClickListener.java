/*
 * Click handler for the first outcome button: it toggles FLAG_FIRST, repaints the clicked button
 * with index 0 to match, and updates the controller's selected count.
 */
package unnamed;

import android.view.View;

class WinBetClickListener implements View.OnClickListener{
	
	final MatchBetItem item;
	
	WinBetClickListener(MatchBetItem mb) {
		item = mb;
	}

	@Override
	public void onClick(View v) {
		item.toggleFlag(MatchSelectionItem.FLAG_FIRST);
		item.highlightRow(v, item.hasFlag(MatchSelectionItem.FLAG_FIRST), 0);
		item.controller.updateSelectedCount();
	}

}
