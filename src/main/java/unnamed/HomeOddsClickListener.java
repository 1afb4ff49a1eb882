package unnamed;

import android.view.View;

class HomeOddsClickListener implements View.OnClickListener {
    HomeOddsClickListener(FootballMatchItem item) {
        owner = item;
    }

    /**
     * Toggle first, then style from the new flag. controller must be set through setController, or
     * the recount throws.
     */
    public void onClick(View view) {
        owner.toggleFlag(MatchItem2.FLAG_FIRST);
        owner.applyPressedStyle(view, owner.hasFlag(MatchItem2.FLAG_FIRST), 0);
        owner.controller.updateSelectedCount();

    }

    final FootballMatchItem owner;
}
