/*
 * Taps call the owner's shouldLoad, which pops the page and refreshes the side menu.
 */
package unnamed;

import android.view.View;

class WaitWinRefreshClickListener implements View.OnClickListener {
    final WaitWinListFragment owner;

    WaitWinRefreshClickListener(WaitWinListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.shouldLoad();
    }
}
