/*
 * Click handler that reloads a LotteryBetPage's draw history: it empties the history container,
 * puts the page's loading layout in its place, sets drawerState to 2 and asks the draw-history
 * service for entries with the page itself as callback.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.draw.PhaseDrawHistoryHttpService;

class DrawHistoryRefreshListener implements android.view.View.OnClickListener {
    private final LotteryBetPage owner;

    DrawHistoryRefreshListener(LotteryBetPage that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        owner.drawHistoryContainer.removeAllViews();
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The loading layout spans the container's width and sits 40 dp below its top, converted
        // to pixels for the current screen.
        pp.topMargin = LotteryUtils.dpToPx(40F);
        owner.drawHistoryContainer.addView(owner.loadingLayout, pp);
        owner.drawerState = 2;
        PhaseDrawHistoryHttpService.findByLotteryType(LotteryType.getFromValue(owner.lotteryType), 0, 10, owner);
    }
}
