/*
 * Click handler that opens RulesDialog for the LotteryBetPage's lottery type, passing the path
 * LabelTable resolves from that type and an empty string.
 */
package unnamed;

import android.view.View;

class OpenNumberHistoryListener implements android.view.View.OnClickListener {
    private final LotteryBetPage owner;

    OpenNumberHistoryListener(LotteryBetPage that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        LabelTable.mainActivity.pageManager.startPage(RulesDialog.class, new String[] {
            LabelTable.resolvePath(String.valueOf(owner.lotteryType)), ""
        });
    }
}
