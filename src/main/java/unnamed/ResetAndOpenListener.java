/*
 * Dialog button handler that sets LotteryConfig's loginReturnMode and userInfoReturnMode to 1,
 * then starts LoginPage with no arguments, so both modes are already set when the login page
 * opens.
 */
package unnamed;

import android.content.DialogInterface;

class ResetAndOpenListener implements DialogInterface.OnClickListener {
    final ZenletixCardRechargeFragment owner;

    ResetAndOpenListener(ZenletixCardRechargeFragment lecaicardrechargefragment) {
        this.owner = lecaicardrechargefragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        LotteryConfig.loginReturnMode = 1;
        LotteryConfig.userInfoReturnMode = 1;
        LabelTable.mainActivity.pageManager.startPage(
                LoginPage.class, null);
    }
}
