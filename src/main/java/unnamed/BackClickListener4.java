package unnamed;

import android.view.View;

/**
 * Pops one page, the same pop as this page's shouldLoad.
 */
class BackClickListener4 implements View.OnClickListener {

    final BankBranchListFragment outer;

    BackClickListener4(BankBranchListFragment bankbranchlistfragment) {
        super();
        outer = bankbranchlistfragment;
    }

    @Override
    public void onClick(View view) {
        LabelTable.mainActivity.pageManager.popPage(null);
    }
}
