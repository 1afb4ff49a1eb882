/*
 * Taps call the owner's shouldLoad, which pops the page and refreshes the side menu.
 */
package unnamed;

import android.view.View;

class WinRefreshClickListener implements View.OnClickListener {
    final WinListFragment owner;

    WinRefreshClickListener(WinListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.shouldLoad();
    }
}
