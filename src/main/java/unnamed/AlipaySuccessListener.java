/*
 * Handler for the alert shown after the signature check. It re-enables submit, pops pages through
 * popPages(true, 0, null), then opens the left sliding menu only if it is closed.
 */
package unnamed;

import android.content.DialogInterface;

class AlipaySuccessListener implements DialogInterface.OnClickListener {
  final AlipayRechargeFragment fragment;

  AlipaySuccessListener(final AlipayRechargeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(final DialogInterface dialog, final int which) {
    fragment.submitButton.setEnabled(true);
    LabelTable.mainActivity.pageManager.popPages(true, 0, null);
    if (!SlidingMenuPage.getInstance().slidingView.isLeftOpen()) {
      SlidingMenuPage.getInstance().slidingView.toggleLeft();
    }
  }
}
