package unnamed;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final LotteryBetPage2 page;

    DismissDialogListener2(LotteryBetPage2 ctx) {
        this.page = ctx;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; the bet button was re-enabled before it appeared.
        dialog.dismiss();
    }
}
