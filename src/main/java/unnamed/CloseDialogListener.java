/*
 * Dialog button handler for the notification settings page whose click just dismisses its dialog.
 */
package unnamed;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
  final NotifySettingsFragment page;

  CloseDialogListener(NotifySettingsFragment page) {
    this.page = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }
}
