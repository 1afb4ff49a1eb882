/*
 * Dialog button handler for the pay-password page that calls popPages on the page manager with
 * arguments true, 0 and null.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmDialogListener3 implements DialogInterface.OnClickListener {
    final PaypwdFragment owner;

    ConfirmDialogListener3(PaypwdFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
    }
}
