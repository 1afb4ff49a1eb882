package unnamed;

import android.content.DialogInterface;

/**
 * Confirm button of the profile prompt. It opens the profile page.
 */
class SubmitRechargeListener implements DialogInterface.OnClickListener {
final RechargePage page;



SubmitRechargeListener(RechargePage rechargepage) {
page = rechargepage;
}

@Override
public void onClick(DialogInterface dialoginterface, int titleId) {
// The page name, userRealName and userIdCardNumber are joined with commas. A null page name is written as
// "null".
LabelTable.mainActivity.pageManager.startPage(PhoneInfoPage.class,
page.roleName + "," + LotteryConfig.userRealName + "," + LotteryConfig.userIdCardNumber);
}
}
