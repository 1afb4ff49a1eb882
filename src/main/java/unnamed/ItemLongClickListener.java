/*
 * Long-pressing a bet row shows a delete prompt. Its negative button only dismisses the dialog;
 * its positive button removes the row.
 */
package unnamed;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final BetListItem owner;

    ItemLongClickListener(BetListItem betListItem) {
        this.owner = betListItem;
    }

    @Override
    public boolean onLongClick(View v) {
        LotteryUtils.showConfirmDialog("提示", "确定删除此选号？", "取消", "确定", new DismissOnClickListener(this), new DeleteConfirmListener(this));
        return false;
    }
}
