/*
 * Button handler for a dialog on the sports bet confirm page; a click only dismisses the dialog,
 * changing nothing.
 */
package unnamed;

import android.content.DialogInterface;

class SportsKeepSelectionListener
        implements DialogInterface.OnClickListener {
    final SportsBetConfirmPage screen;

    SportsKeepSelectionListener(SportsBetConfirmPage page) {
        this.screen = page;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
