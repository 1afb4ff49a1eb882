/*
 * Click handler for the bet detail page whose onClick does nothing, so clicks on its view are
 * consumed without effect.
 */
package unnamed;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final BetDetailFragment owner;

    NoOpClickListener(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
    }
}
