/*
 * Closes the delete-confirmation dialog opened by LongClickDeleteListener and leaves the match on
 * its page.
 */
package unnamed;

import android.content.DialogInterface;

class CancelDeleteListener
        implements DialogInterface.OnClickListener {
    final LongClickDeleteListener parent;

    CancelDeleteListener(LongClickDeleteListener listener) {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
