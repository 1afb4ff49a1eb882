/*
 * Cancel handler for the Alipay recharge confirm dialog: it re-enables the fragment's submit
 * button so the user can submit again.
 */
package unnamed;

import android.content.DialogInterface;

class AlipayCancelListener implements DialogInterface.OnClickListener {
  final AlipayRechargeFragment fragment;

  AlipayCancelListener(final AlipayRechargeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(final DialogInterface dialog, final int which) {
    fragment.submitButton.setEnabled(true);
  }
}
