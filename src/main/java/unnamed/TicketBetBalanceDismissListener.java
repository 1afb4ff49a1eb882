/*
 * Button handler for a balance dialog on the number bet confirm page; a click only dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

class TicketBetBalanceDismissListener implements DialogInterface.OnClickListener {
    final NumberBetConfirmPage page;

    TicketBetBalanceDismissListener(NumberBetConfirmPage ctx) {
        this.page = ctx;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
