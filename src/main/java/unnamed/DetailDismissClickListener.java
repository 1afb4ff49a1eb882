/*
 * Dialog button handler for the detail fragment that only dismisses the dialog; the owner
 * reference is kept but not read here.
 */
package unnamed;

import android.content.DialogInterface;

class DetailDismissClickListener implements DialogInterface.OnClickListener {
    final SyndicateDetailFragment owner;

    DetailDismissClickListener(SyndicateDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
