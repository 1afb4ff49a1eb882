/*
 * Click listener that asks its detail page to load again via shouldLoad, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final BetRecorderDetailView page;

    ReloadClickListener(final BetRecorderDetailView page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        this.page.shouldLoad();
    }
}
