/*
 * Click handler for a match's banker toggle: nothing happens without a screen, a message shows
 * when canBet is false, and otherwise the screen toggles the selection.
 */
package unnamed;

import android.view.View;

class BankerToggleClickListener
        implements View.OnClickListener {
    final MatchItem item;

    BankerToggleClickListener(MatchItem matchItem) {
        this.item = matchItem;
    }

    public void onClick(View view) {
        if (item.screen != null) {
            if (!this.item.canBet) {
                LotteryUtils.showMessage("此过关方式不支持设胆!");
            } else {
                item.screen.toggleMatchSelection(this.item, view);
            }
        }
    }
}
