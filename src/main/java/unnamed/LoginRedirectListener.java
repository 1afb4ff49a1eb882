package unnamed;

import android.content.DialogInterface;

class LoginRedirectListener implements DialogInterface.OnClickListener {

    final MobileBindFragment outer;

    LoginRedirectListener(MobileBindFragment mobilebindfragment) {
        super();
        outer = mobilebindfragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both request counters are reset to zero before the login prompt opens LoginPage.
        LotteryConfig.loginReturnMode = 0;
        LotteryConfig.userInfoReturnMode = 0;
        LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
    }
}
