package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.draw.PhaseDrawHistoryHttpService;

class DrawHistoryTabListener implements android.view.View.OnClickListener {
    private final LotteryBetPage view$owner;

    DrawHistoryTabListener(LotteryBetPage that) {
        super();
        view$owner = that;
    }

    @Override
    public void onClick(View v) {
        // Shows only the loading layout (full width, wrapped height, 40dp top margin), sets
        // drawerState to 2 and requests draw history with arguments 0 and 10.
        view$owner.drawHistoryContainer.removeAllViews();
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pp.topMargin = LotteryUtils.dpToPx(40F);
        view$owner.drawHistoryContainer.addView(view$owner.loadingLayout, pp);
        view$owner.drawerState = 2;
        PhaseDrawHistoryHttpService.findByLotteryType(LotteryType.getFromValue(view$owner.lotteryType), 0, 10, view$owner);
    }
}
