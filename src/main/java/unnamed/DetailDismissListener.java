/*
 * Behaves like DetailDismissClickListener: a button click dismisses the dialog and nothing else is
 * touched.
 */
package unnamed;

import android.content.DialogInterface;

class DetailDismissListener implements DialogInterface.OnClickListener {
    final SyndicateDetailFragment owner;

    DetailDismissListener(SyndicateDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
