/*
 * Handles clicks on a football row's win cell: it toggles FLAG_FIRST on the item, restyles the
 * clicked cell, then refreshes the selected count.
 */
package unnamed;

import android.view.View;

class HomeOddsClickListener implements View.OnClickListener {
    HomeOddsClickListener(FootballMatchItem item) {
        owner = item;
    }

    public void onClick(View view) {
        owner.toggleFlag(MatchSelectionItem.FLAG_FIRST);
        owner.applyPressedStyle(view, owner.hasFlag(MatchSelectionItem.FLAG_FIRST), 0);
        owner.controller.updateSelectedCount();

    }

    final FootballMatchItem owner;
}
