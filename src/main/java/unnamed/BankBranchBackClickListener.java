/*
 * Back button of the bank branch list: a tap calls popPage(null) on the main activity's page
 * manager, passing no result.
 */
package unnamed;

import android.view.View;

class BankBranchBackClickListener implements View.OnClickListener {

    final BankBranchListFragment outer;

    BankBranchBackClickListener(BankBranchListFragment bankbranchlistfragment) {
        super();
        outer = bankbranchlistfragment;
    }

    @Override
    public void onClick(View view) {
        LabelTable.mainActivity.pageManager.popPage(null);
    }
}
