package unnamed;

import android.content.DialogInterface;

/**
 * Cancel on the low-balance dialog only dismisses it; the order stays unpaid.
 */
class DismissDialogListener11 implements android.content.DialogInterface.OnClickListener {
    final ChaseDetailPage page;

    DismissDialogListener11(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
