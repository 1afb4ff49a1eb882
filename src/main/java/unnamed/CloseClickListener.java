/*
 * Closes the bet page's popups by hiding popupOverlay and then calling owner.closePopups.
 */
package unnamed;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final LotteryBetPage owner;

    CloseClickListener(final LotteryBetPage betPage) {
        owner = betPage;
    }

    public void onClick(final View view) {
        owner.popupOverlay.setVisibility(View.GONE);
        owner.closePopups();
    }
}
