/*
 * Dialog button handler that, whatever button was pressed, starts RechargePage through the main
 * activity's page manager with the logged-in user name.
 */
package unnamed;

import android.content.DialogInterface;

class OpenPageListener implements DialogInterface.OnClickListener {
    final BetRecorderDetailView page;

    OpenPageListener(final BetRecorderDetailView page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
