/*
 * Handler for the amount-check alerts: it re-enables the submit button after the user acknowledges
 * an empty or out-of-range amount.
 */
package unnamed;

import android.content.DialogInterface;

class AlipayRetryListener implements DialogInterface.OnClickListener {
  final AlipayRechargeFragment fragment;

  AlipayRetryListener(final AlipayRechargeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(final DialogInterface dialog, final int which) {
    fragment.submitButton.setEnabled(true);
  }
}
