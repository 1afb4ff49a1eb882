/*
 * Handles a tap on a branch row by popping back through the page manager with a three-entry array.
 * The array holds the tag "branchList", then the branch name and id at the tapped position, taken
 * from the fragment's parallel arrays.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class BranchItemClickListener implements AdapterView.OnItemClickListener {

    final BankBranchListFragment outer;

    BranchItemClickListener(BankBranchListFragment bankbranchlistfragment) {
        super();
        outer = bankbranchlistfragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        LabelTable.mainActivity.pageManager.popPages(false, 2, new String[]{"branchList",
                ((String[]) outer.branches.get(0))[i],
                ((String[]) outer.branches.get(1))[i]});
    }
}
