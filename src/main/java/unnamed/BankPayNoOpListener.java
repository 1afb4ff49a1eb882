/*
 * Dialog button handler with an empty body, used for alerts whose button needs no follow-up
 * action.
 */
package unnamed;

import android.content.DialogInterface;

class BankPayNoOpListener implements DialogInterface.OnClickListener {
  final BankCardRechargeFragment fragment;

  BankPayNoOpListener(final BankCardRechargeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(final DialogInterface dialog, final int which) {
  }
}
