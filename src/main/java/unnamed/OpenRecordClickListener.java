/*
 * Opens the draw detail for the owner's typeId and phase, passed in that order as a two-element
 * array. Type codes in the sport group open SportsDrawDetailFragment; all others open
 * LotteryDrawDetailPage.
 */
package unnamed;

import android.view.View;

class OpenRecordClickListener implements View.OnClickListener {
    final LotteryItemView owner;

    OpenRecordClickListener(LotteryItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        String[] tag = {owner.typeId, owner.phase};

        if (LotteryTypeGroup.sport.containsCode(owner.typeId)) {
            LabelTable.mainActivity.pageManager.startPage(SportsDrawDetailFragment.class, tag);
        } else {
            LabelTable.mainActivity.pageManager.startPage(LotteryDrawDetailPage.class, tag);
        }
    }
}
