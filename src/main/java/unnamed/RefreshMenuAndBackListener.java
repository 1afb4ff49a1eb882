/*
 * Dialog button listener for BetRecorderDetailFragment. A click first refreshes the sliding menu's
 * left fragment, then pops the page stack through pageManager.popPages(true, 0, null).
 */
package unnamed;

import android.content.DialogInterface;

class RefreshMenuAndBackListener implements DialogInterface.OnClickListener {
    final BetRecorderDetailFragment fragment;

    RefreshMenuAndBackListener(BetRecorderDetailFragment betrecorderdetailfragment) {
        fragment = betrecorderdetailfragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
    }
}
