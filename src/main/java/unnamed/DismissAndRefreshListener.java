/*
 * Handles the success alert's button: pops one page, then calls refreshPage on the sliding menu's
 * left fragment.
 */
package unnamed;

import android.content.DialogInterface;

class DismissAndRefreshListener implements android.content.DialogInterface.OnClickListener {
    final ChaseDetailPage page;

    DismissAndRefreshListener(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.popPages(true, 1, null);
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
    }
}
