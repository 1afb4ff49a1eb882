/*
 * Dialog button handler with an empty body: pressing its button runs no fragment code at all.
 */
package unnamed;

import android.content.DialogInterface;

class AlipayDismissListener implements DialogInterface.OnClickListener {
  final AlipayRechargeFragment fragment;

  AlipayDismissListener(final AlipayRechargeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(final DialogInterface dialog, final int which) {
  }
}
