/*
 * Switches the bet page to the play type stored in the tapped view's tag. It saves the current
 * selection and restores any saved one for the new type.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

// 玩法分类选择
class PlayTypeTabClickListener implements android.view.View.OnClickListener {
    private final LotteryBetPage owner;

    PlayTypeTabClickListener(LotteryBetPage that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        // Saving under the old play type before it changes lets a later switch back restore these
        // numbers.
        owner.selectionCache.put(owner.playType, owner.selectedNumbers);
        owner.playType = (Integer)v.getTag();
        // Remembered per lottery type as that type's default play type.
        LotteryBetPage.defaultPlayTypes.put(owner.lotteryType, owner.playType);

        if (owner.lotteryType == 202 || owner.lotteryType == 200)
        {
            LotteryConfig.playTypeSwitched = 1;
        }

        // The bet record is emptied and the amount shown as 0 before the new layout loads.
        owner.betRecord.setCode("");
        owner.betRecord.setDetail("");
        owner.betRecord.setPlayType(owner.playType);
        owner.loadPlayLayout();
        owner.showBetAmount(0L);
        // Cached numbers are replayed by position through clickNumbers only after loadPlayLayout,
        // so the clicks reach the new layout.
        android.util.SparseArray specialCode = (android.util.SparseArray)owner.selectionCache.get(owner.playType);
        if (specialCode != null)
        {
            for (int i = 0; i < specialCode.size(); i++)
                owner.clickNumbers(i, (String)specialCode.get(i));

        }
        owner.updateShakeSensor();
        owner.popupOverlay.performClick();
    }
}
