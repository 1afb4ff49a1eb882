/*
 * Same steps as ReturnHomeClickListener on a dialog button click: hides the row's keyboard, then
 * calls popPages with false, 1 and null.
 */
package unnamed;

import android.content.DialogInterface;

class ReturnHomeDismissListener implements DialogInterface.OnClickListener {
    final SyndicateItemView owner;

    ReturnHomeDismissListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LotteryUtils.hideKeyboard(this.owner.rootView);
        LabelTable.mainActivity.pageManager.popPages(false, 1, null);
    }
}
