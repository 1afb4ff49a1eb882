package unnamed;

import android.content.DialogInterface;

class ResetModeListener implements DialogInterface.OnClickListener {
    final NumberBetConfirmPage page;

    ResetModeListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sets both request counters to 1, then opens LoginPage; the dialog itself is not
        // dismissed here.
        LotteryConfig.loginReturnMode = 1;
        LotteryConfig.userInfoReturnMode = 1;
        LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
    }
}
