/*
 * Removes the long-pressed match from its confirmation page by reaching the item through the
 * long-click listener that built the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmDeleteListener
        implements DialogInterface.OnClickListener {
    final LongClickDeleteListener parent;

    ConfirmDeleteListener(LongClickDeleteListener listener) {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        parent.item.screen.removeMatch(parent.item);
    }
}
