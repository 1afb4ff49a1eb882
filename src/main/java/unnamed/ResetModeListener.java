package unnamed;

import android.content.DialogInterface;

class ResetModeListener implements DialogInterface.OnClickListener {
    final LotteryBetPage2 page;

    ResetModeListener(LotteryBetPage2 lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sets both proxy-bet settings to 1, then opens HomePage; the dialog itself is not
        // dismissed here.
        LotteryConfig.proxyBetIntervalMs = 1;
        LotteryConfig.proxyBetIndex = 1;
        LabelTable.mainActivity.pageManager.startPage(HomeFragment.class, null);
    }
}
