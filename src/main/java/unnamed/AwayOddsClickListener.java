/*
 * Handles clicks on a football row's lost cell: it toggles FLAG_THIRD on the item, restyles the
 * clicked cell, then refreshes the selected count.
 */
package unnamed;

import android.view.View;

class AwayOddsClickListener implements View.OnClickListener {
    AwayOddsClickListener(FootballMatchItem item) {
        owner = item;
    }

    public void onClick(View view) {
        owner.toggleFlag(MatchSelectionItem.FLAG_THIRD);
        owner.applyPressedStyle(view, owner.hasFlag(MatchSelectionItem.FLAG_THIRD), 2);
        owner.controller.updateSelectedCount();
    }

    final FootballMatchItem owner;
}
