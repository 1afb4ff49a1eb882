/*
 * Confirm handler that resets both the login and user info return modes to 0 before opening the
 * login page with no data.
 */
package unnamed;

import android.content.DialogInterface;

class LogoutConfirmListener2 implements DialogInterface.OnClickListener {
  final MoreFragment page;

  LogoutConfirmListener2(MoreFragment page) {
    this.page = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int id){
    LotteryConfig.loginReturnMode = 0;
    LotteryConfig.userInfoReturnMode = 0;
    LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
  }	
}
