/*
 * Dialog button handler that opens the login page through the main activity's page manager,
 * passing no data.
 */
package unnamed;

import android.content.DialogInterface;

class LoginDialogListener implements DialogInterface.OnClickListener {
  final NotifySettingsFragment page;

  LoginDialogListener(NotifySettingsFragment page) {
    this.page = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
  }
}
