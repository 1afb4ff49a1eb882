/*
 * Dialog button handler that pops the current page off the main activity's page manager when
 * clicked.
 */
package unnamed;

import android.content.DialogInterface;

class BackDialogListener implements DialogInterface.OnClickListener {
  final NotifySettingsFragment page;

  BackDialogListener(NotifySettingsFragment page) {
    this.page = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    LabelTable.mainActivity.pageManager.popPage(null);
  }
}
