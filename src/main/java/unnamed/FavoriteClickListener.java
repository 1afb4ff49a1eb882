/*
 * On click, turns the owner's typeId into a LotteryType and passes it to
 * HomeFragment.saveAwardLotteries.
 */
package unnamed;

import android.view.View;

import com.zenletix.core.model.type.LotteryType;

/**
 * 首页开奖行的收藏按钮：把该彩种记到首页开奖列表的最前面（HomeFragment.saveAwardLotteries），
 * 首页下次刷新时按新的顺序取开奖结果。
 */
class FavoriteClickListener implements View.OnClickListener {
    final LotteryItemView owner;

    FavoriteClickListener(LotteryItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // typeId is parsed as a decimal int, so a null or non-numeric value throws
        // NumberFormatException and nothing is saved.
        HomeFragment.saveAwardLotteries(LotteryType.getFromValue(Integer.parseInt(owner.typeId)));
    }
}
