/*
 * On a long press, asks for confirmation through a two-button dialog whose listeners either remove
 * the match or just dismiss.
 */
package unnamed;

import android.view.View;

class LongClickDeleteListener
        implements View.OnLongClickListener {
    final MatchItem item;

    LongClickDeleteListener(MatchItem matchItem) {
        this.item = matchItem;
    }

    public boolean onLongClick(View view) {
        LotteryUtils.showConfirmDialog("提示", "是否删除比赛?", "确定", "取消", new ConfirmDeleteListener(this), new CancelDeleteListener(
                this));
        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // can still follow.
        return false;
    }


}
