/*
 * Tapping a bet row closes the current page and opens LotteryBetPage with that row's ticket and
 * the byte 1.
 */
package unnamed;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final BetListItem owner;

    ItemClickListener(BetListItem betListItem) {
        this.owner = betListItem;
    }

    @Override
    public void onClick(View v) {
        LabelTable.mainActivity.pageManager.popPage(null);
        LabelTable.mainActivity.pageManager.navigatePage(LotteryBetPage.class, owner.bet, (byte) 1);
    }
}
