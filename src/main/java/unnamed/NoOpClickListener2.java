/*
 * Holds a page reference, but its onClick does nothing, so a view given it reacts to clicks
 * without any action.
 */
package unnamed;

import android.view.View;

//
// Special listener which do nothing
//
class NoOpClickListener2 implements View.OnClickListener {
    final BetRecorderDetailView page;

    NoOpClickListener2(final BetRecorderDetailView page) {
        this.page = page;
    }

    @Override
    public void onClick(final View view) {
    }
}
