/*
 * Dismisses the dialog on a button click; SyndicateItemView uses it as rechargeListener for cancel
 * and acknowledgement buttons.
 */
package unnamed;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final SyndicateItemView owner;

    DialogDismissListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
