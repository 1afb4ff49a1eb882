/*
 * Dialog button handler that refreshes the sliding menu's left fragment, then pops pages through
 * the main activity's page manager, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

class ClearCacheRefreshListener implements DialogInterface.OnClickListener {
    final BetRecorderDetailView page;

    ClearCacheRefreshListener(final BetRecorderDetailView page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
    }
}
