package unnamed;

import android.content.DialogInterface;

class CancelDialogListener4 implements DialogInterface.OnClickListener {
    final PaypwdFragment owner;

    CancelDialogListener4(PaypwdFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
