/*
 * Dialog button handler for a LotteryBetPage: any button press clears the bets stored under the
 * page's lottery type and then pops the current page.
 */
package unnamed;

import android.content.DialogInterface;

class ClearDialogListener implements android.content.DialogInterface.OnClickListener {
    private final LotteryBetPage owner;

    ClearDialogListener(LotteryBetPage that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BetManager.getInstance().clearKey(String.valueOf(owner.lotteryType));
        LabelTable.mainActivity.pageManager.popPage(null);
    }
}
