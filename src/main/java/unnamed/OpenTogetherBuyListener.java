package unnamed;

import android.content.DialogInterface;

class OpenTogetherBuyListener implements DialogInterface.OnClickListener {
    final SyndicateItemView owner;

    OpenTogetherBuyListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both counters are set to 1 before the login page is opened with "togetherToBuy".
        LotteryConfig.loginReturnMode = 1;
        LotteryConfig.userInfoReturnMode = 1;
        LotteryUtils.hideKeyboard(this.owner.rootView);
        LabelTable.mainActivity.pageManager.startPage(LoginPage.class, "togetherToBuy");
    }
}
