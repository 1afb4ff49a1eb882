package unnamed;

import android.view.View;

class BetClickListener2
        implements View.OnClickListener {
    final MatchItem item;

    BetClickListener2(MatchItem paramMatchItem) {
        this.item = paramMatchItem;
    }

    /**
     * Toggles the match's banker mark only when canBet; without a screen the click is ignored.
     */
    public void onClick(View paramView) {
        if (item.screen != null) {
            if (!this.item.canBet) {
                LotteryUtils.showMessage("此过关方式不支持设胆!");
            } else {
                item.screen.toggleMatchSelection(this.item, paramView);
            }
        }
    }
}
