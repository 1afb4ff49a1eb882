/*
 * When a detail dialog is cancelled, hides the keyboard of the fragment's view and calls popPages
 * with false, 1 and lotteryTogetherBuyDetail.
 */
package unnamed;

import android.content.DialogInterface;

class DetailBackCancelListener implements DialogInterface.OnCancelListener {
    final SyndicateDetailFragment owner;

    DetailBackCancelListener(SyndicateDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LotteryUtils.hideKeyboard(this.owner.view);
        LabelTable.mainActivity.pageManager.popPages(false, 1, "lotteryTogetherBuyDetail");
    }
}
