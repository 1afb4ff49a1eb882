/*
 * Dialog button handler that selects the right menu fragment's first tab, replaces the current
 * page with HomeFragment, then toggles the left sliding menu.
 */
package unnamed;

import android.content.DialogInterface;

class ResetAndReloadListener implements DialogInterface.OnClickListener {
    final BetRecorderDetailView page;

    ResetAndReloadListener(final BetRecorderDetailView page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SlidingMenuPage.getInstance().rightFragment.selectTab(0);
        LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
        SlidingMenuPage.getInstance().slidingView.toggleLeft();
    }
}
