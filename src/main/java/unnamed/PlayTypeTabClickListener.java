package unnamed;

import android.util.SparseArray;
import android.view.View;

// 玩法分类选择
class PlayTypeTabClickListener implements android.view.View.OnClickListener {
    private final LotteryBetPage view$owner;

    PlayTypeTabClickListener(LotteryBetPage that) {
        super();
        view$owner = that;
    }

    @Override
    public void onClick(View v) {
        // Cache the current play type's selections before switching, so they can be re-applied
        // when the user comes back to that tab.
        view$owner.selectionCache.put(view$owner.playType, view$owner.selectedNumbers);
        view$owner.playType = (Integer)v.getTag();
        LotteryBetPage.defaultPlayTypes.put(view$owner.lotteryType, view$owner.playType);

        if (view$owner.lotteryType == 202 || view$owner.lotteryType == 200)
        {
            // Only lottery types 202 and 200 record the switch in the global flag.
            LotteryConfig.playTypeSwitched = 1;
        }

        view$owner.betRecord.setCode("");
        view$owner.betRecord.setDetail("");
        view$owner.betRecord.setPlayType(view$owner.playType);
        view$owner.loadPlayLayout();
        view$owner.showBetAmount(0L);
        // Selections are re-applied only after loadPlayLayout has rebuilt the layout, one
        // clickNumbers call per cached index.
        android.util.SparseArray specialCode = (android.util.SparseArray)view$owner.selectionCache.get(view$owner.playType);
        if (specialCode != null)
        {
            for (int i = 0; i < specialCode.size(); i++)
                view$owner.clickNumbers(i, (String)specialCode.get(i));

        }
        view$owner.updateShakeSensor();
        view$owner.popupOverlay.performClick();
    }
}
