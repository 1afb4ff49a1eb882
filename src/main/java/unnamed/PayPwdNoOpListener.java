/*
 * Dialog button listener that keeps its PaypwdFragment owner but does nothing when clicked.
 */
package unnamed;

import android.content.DialogInterface;

class PayPwdNoOpListener implements DialogInterface.OnClickListener {
    final PaypwdFragment owner;

    PayPwdNoOpListener(PaypwdFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
