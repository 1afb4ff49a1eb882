/*
 * Dialog button handler that only dismisses the dialog it belongs to, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

class BankPayDismissListener implements DialogInterface.OnClickListener {
  final BankCardRechargeFragment fragment;

  BankPayDismissListener(final BankCardRechargeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }
}
