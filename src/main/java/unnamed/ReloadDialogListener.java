/*
 * Dialog button handler that refreshes the left sliding-menu page, then calls popPages with
 * arguments true, 0 and null.
 */
package unnamed;

import android.content.DialogInterface;

class ReloadDialogListener implements DialogInterface.OnClickListener {
    final BetDetailFragment owner;

    ReloadDialogListener(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
    }
}
