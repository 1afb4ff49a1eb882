/*
 * Cancel handler for the bank-card confirm dialog: it re-enables the fragment's submit button and
 * does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

class BankPayCancelListener implements DialogInterface.OnClickListener {
  final BankCardRechargeFragment fragment;

  BankPayCancelListener(final BankCardRechargeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(final DialogInterface dialog, final int which) {
    fragment.submitButton.setEnabled(true);
  }
}
