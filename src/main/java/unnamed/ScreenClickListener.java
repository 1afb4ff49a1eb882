/*
 * Removes the item from its confirmation page on click and does nothing while no screen is
 * attached.
 */
package unnamed;

import android.view.View;

class ScreenClickListener
        implements View.OnClickListener {
    final MatchItem item;

    ScreenClickListener(MatchItem matchItem) {
        this.item = matchItem;
    }

    public void onClick(View view) {
        if (this.item.screen != null) {
            this.item.screen.removeMatch(this.item);
        }
    }
}
