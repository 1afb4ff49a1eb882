/*
 * Button handler for a balance dialog on the bet record detail view; a click only dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

class SyndicateOrderBalanceDismissListener implements DialogInterface.OnClickListener {
    final BetRecorderDetailView page;

    SyndicateOrderBalanceDismissListener(final BetRecorderDetailView page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
