/*
 * Click handler that hands the click to the LotteryBetPage's shouldLoad and ignores the clicked
 * view.
 */
package unnamed;

import android.view.View;

class ViewOwnerClickListener implements android.view.View.OnClickListener {
    private final LotteryBetPage owner;

    ViewOwnerClickListener(LotteryBetPage that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        owner.shouldLoad();
    }
}
