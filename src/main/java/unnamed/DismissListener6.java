/*
 * Dialog button handler that closes the dialog it belongs to and changes no page state; the card
 * recharge page builds one as its dismissListener.
 */
package unnamed;

import android.content.DialogInterface;

class DismissListener6 implements DialogInterface.OnClickListener {
    final ZenletixCardRechargeFragment owner;

    DismissListener6(ZenletixCardRechargeFragment lecaicardrechargefragment) {
        this.owner = lecaicardrechargefragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
