/*
 * Dialog button handler of the chase detail page: any button just dismisses the dialog, leaving
 * the page as it is.
 */
package unnamed;

import android.content.DialogInterface;

class ChaseDetailBalanceDismissListener implements android.content.DialogInterface.OnClickListener {
    final ChaseDetailPage page;

    ChaseDetailBalanceDismissListener(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
