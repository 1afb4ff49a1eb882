package unnamed;

import android.content.DialogInterface;

class DismissDialogListener7 implements DialogInterface.OnClickListener {
    final BetDetailFragment owner;

    DismissDialogListener7(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Only closes the dialog, with no navigation or request.
        dialog.dismiss();
    }
}
