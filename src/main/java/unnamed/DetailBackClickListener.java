/*
 * Same steps as DetailBackCancelListener, run on a dialog button click: hides the fragment's
 * keyboard, then calls popPages with false, 1 and lotteryTogetherBuyDetail.
 */
package unnamed;

import android.content.DialogInterface;

class DetailBackClickListener implements DialogInterface.OnClickListener {
    final SyndicateDetailFragment owner;

    DetailBackClickListener(SyndicateDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LotteryUtils.hideKeyboard(this.owner.view);
        LabelTable.mainActivity.pageManager.popPages(false, 1, "lotteryTogetherBuyDetail");
    }
}
