/*
 * Button handler of the purchase success dialog: hides the row's keyboard and calls popPages with
 * false, 1 and a null name.
 */
package unnamed;

import android.content.DialogInterface;

class ReturnHomeClickListener implements DialogInterface.OnClickListener {
    final SyndicateItemView owner;

    ReturnHomeClickListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LotteryUtils.hideKeyboard(this.owner.rootView);
        LabelTable.mainActivity.pageManager.popPages(false, 1, null);
    }
}
