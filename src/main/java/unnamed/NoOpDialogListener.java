/*
 * Dialog button handler whose click performs no action of its own.
 */
package unnamed;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
  final NotifySettingsFragment page;

  NoOpDialogListener(NotifySettingsFragment page) {
    this.page = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
  }
}
