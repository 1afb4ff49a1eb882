/*
 * Opens the draw detail for one history row. The row's lottery type id and phase are passed as the
 * page arguments. Sport codes open the sports detail page, and every other code opens the lottery
 * detail page.
 */
package unnamed;

import android.view.View;

class OpenDrawDetailListener implements View.OnClickListener {
    final DrawHistoryItem item;

    OpenDrawDetailListener(DrawHistoryItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String[] pageArgs = new String[2];
        pageArgs[0] = this.item.lotteryTypeId;
        pageArgs[1] = this.item.phase;
        if (LotteryTypeGroup.sport.containsCode(this.item.lotteryTypeId))
        {
            LabelTable.mainActivity.pageManager.startPage(SportsDrawDetailFragment.class, pageArgs);
        }else {
            LabelTable.mainActivity.pageManager.startPage(LotteryDrawDetailPage.class, pageArgs);
        }

    }
}
