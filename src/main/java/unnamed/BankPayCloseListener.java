/*
 * Dialog button handler that sets the login and user-info return modes to 1, then starts LoginPage
 * through the main activity's page manager.
 */
package unnamed;

import android.content.DialogInterface;

class BankPayCloseListener implements DialogInterface.OnClickListener {
  final BankCardRechargeFragment fragment;

  BankPayCloseListener(final BankCardRechargeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Both counters are set before LoginPage starts.
   */
  public void onClick(final DialogInterface dialog, final int which) {
    LotteryConfig.loginReturnMode = 1;
    LotteryConfig.userInfoReturnMode = 1;
    LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
  }
}
