/*
 * Retry button handler that calls shouldLoad on the bet detail fragment again whenever its view is
 * clicked.
 */
package unnamed;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BetDetailFragment owner;

    RetryClickListener(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        this.owner.shouldLoad();
    }
}
