/*
 * Click handler that opens FocusNewsPage through the page manager, passing a two-string array: an
 * empty string, then the owning LotteryItemView's timeText.
 */
package unnamed;

import android.view.View;

class OpenDetailListener implements View.OnClickListener {
    final LotteryItemView owner;

    OpenDetailListener(LotteryItemView openrecordpage) {
        this.owner = openrecordpage;
    }

    @Override
    public void onClick(View view) {
        LabelTable.mainActivity.pageManager.startPage(
                FocusNewsPage.class, new String[] {
                        "", owner.timeText });
    }
}
