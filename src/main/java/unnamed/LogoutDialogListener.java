/*
 * Dialog button handler that returns to the home screen. It selects the first tab of the right
 * menu, replaces the current page with HomeFragment, and closes the left sliding menu if it is
 * open.
 */
package unnamed;

import android.content.DialogInterface;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final BetDetailFragment owner;

    LogoutDialogListener(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SlidingMenuPage.getInstance().rightFragment.selectTab(0);
        LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
        if (SlidingMenuPage.getInstance().slidingView.isLeftOpen()) SlidingMenuPage.getInstance().slidingView.toggleLeft();
    }
}
