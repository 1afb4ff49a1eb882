/*
 * Hides the detail fragment's keyboard and calls popPages with false, 1 and a null name, where
 * DetailBackClickListener passes lotteryTogetherBuyDetail.
 */
package unnamed;

import android.content.DialogInterface;

class DetailHomeClickListener implements DialogInterface.OnClickListener {
    final SyndicateDetailFragment owner;

    DetailHomeClickListener(SyndicateDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LotteryUtils.hideKeyboard(this.owner.view);
        LabelTable.mainActivity.pageManager.popPages(false, 1, null);
    }
}
