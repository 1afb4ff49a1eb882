/*
 * Dialog button handler that leaves the pay-password flow according to
 * LotteryConfig.loginReturnMode. Mode 0 calls popPages(true, 0), mode 1 calls popPages(false, 2),
 * mode 2 pops a single page, and any other value does nothing.
 */
package unnamed;

import android.content.DialogInterface;

class ModeChoiceListener implements DialogInterface.OnClickListener {
    final PaypwdFragment owner;

    ModeChoiceListener(PaypwdFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if(LotteryConfig.loginReturnMode == 0) {
            LabelTable.mainActivity.pageManager.popPages(true, 0, null);
        } else if(LotteryConfig.loginReturnMode == 1) {
            LabelTable.mainActivity.pageManager.popPages(false, 2, null);
        } else if(LotteryConfig.loginReturnMode == 2) {
            LabelTable.mainActivity.pageManager.popPage(null);
        }
    }
}
