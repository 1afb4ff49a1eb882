package unnamed;

import android.view.View;

/**
 * Routes any click to the owning bet page's shouldLoad method.
 */
class ViewOwnerClickListener implements android.view.View.OnClickListener {
    private final LotteryBetPage view$owner;

    ViewOwnerClickListener(LotteryBetPage that) {
        super();
        view$owner = that;
    }

    @Override
    public void onClick(View v) {
        view$owner.shouldLoad();
    }
}
