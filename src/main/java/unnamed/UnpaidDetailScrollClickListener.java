/*
 * Click listener tied to the bet record detail fragment; its onClick is empty, so clicks do
 * nothing.
 */
package unnamed;

import android.view.View;

class UnpaidDetailScrollClickListener implements View.OnClickListener {
    final BetRecorderDetailFragment owner;

    UnpaidDetailScrollClickListener(BetRecorderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
