/*
 * Message handler that, whatever message arrives, replaces the current page with HomeFragment once
 * a main activity exists. A pushMessageType of -1 sends a null argument; any other value is passed
 * on as an Integer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class LotteryRefreshHandler extends android.os.Handler {
    private final LoadingActivity owner;

    LotteryRefreshHandler(LoadingActivity that) {
        super();
        owner = that;
    }

    @Override
    public void handleMessage(Message msg) {
        if (LabelTable.mainActivity != null)
        {
            if (LotteryConfig.pushMessageType == -1)
            {
                LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
            } else
            {
                LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, Integer.valueOf(LotteryConfig.pushMessageType));
            }
        }
    }
}
