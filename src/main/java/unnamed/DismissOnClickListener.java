/*
 * Negative button of the delete prompt; it only dismisses the dialog and leaves the bet row in
 * place.
 */
package unnamed;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {
    final ItemLongClickListener owner;

    DismissOnClickListener(ItemLongClickListener itemLongClickListener) {
        this.owner = itemLongClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
