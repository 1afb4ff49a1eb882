/*
 * Any click on the dialog opens RechargePage through the main activity's page manager, passing the
 * logged-in user name as the page data.
 */
package unnamed;

import android.content.DialogInterface;

class OpenPageDialogListener implements DialogInterface.OnClickListener {
    final BetRecorderDetailFragment owner;

    OpenPageDialogListener(BetRecorderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
