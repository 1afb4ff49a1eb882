/*
 * Forwards a click on the header back area to the fragment's shouldLoad, which pops the current
 * page.
 */
package unnamed;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final DrawHistoryFragment fragment;

    BackClickListener(DrawHistoryFragment drawHistoryFragment)
    {
        this.fragment = drawHistoryFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shouldLoad();
    }
}
