/*
 * Click handler for the second outcome button: it toggles FLAG_SECOND, repaints the clicked button
 * with index 1 to match, and updates the controller's selected count.
 */
package unnamed;

import android.view.View;

class DrawBetClickListener implements View.OnClickListener{
	
	final MatchBetItem item;
	
	DrawBetClickListener(MatchBetItem mb) {
		item = mb;
	}

	@Override
	public void onClick(View v) {
		item.toggleFlag(MatchSelectionItem.FLAG_SECOND);
		item.highlightRow(v, item.hasFlag(MatchSelectionItem.FLAG_SECOND), 1);
		item.controller.updateSelectedCount();
	}

}
