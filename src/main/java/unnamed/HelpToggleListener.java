/*
 * Click handler that calls the fragment's shouldLoad, which closes the open panel or else pops the
 * page.
 */
package unnamed;

import android.view.View;

class HelpToggleListener implements android.view.View.OnClickListener {
    private final MatchSelectFragment owner;

    HelpToggleListener(MatchSelectFragment that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        owner.shouldLoad();
    }
}
