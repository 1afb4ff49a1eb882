/*
 * When the purchase success dialog is cancelled, hides the row's keyboard and calls popPages with
 * false, 1 and a null name.
 */
package unnamed;

import android.content.DialogInterface;

class ReturnHomeCancelListener implements DialogInterface.OnCancelListener {
    final SyndicateItemView owner;

    ReturnHomeCancelListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LotteryUtils.hideKeyboard(this.owner.rootView);
        LabelTable.mainActivity.pageManager.popPages(false, 1, null);
    }
}
