/*
 * Dismisses the dialog on a button click; SyndicateItemView passes it as the cancel button of the
 * low-balance dialog.
 */
package unnamed;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final SyndicateItemView owner;

    DismissClickListener(SyndicateItemView owner) {
    	this.owner = owner;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
	}
}
