/*
 * Clicking a row's detail area hides the keyboard and opens SyndicateDetailFragment with the row's
 * SyndicatePlan as the page data.
 */
package unnamed;

import android.view.View;

class PlanDetailClickListener implements View.OnClickListener {
    final SyndicateItemView owner;

    PlanDetailClickListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LotteryUtils.hideKeyboard(this.owner.rootView);
        LabelTable.mainActivity.pageManager.startPage(SyndicateDetailFragment.class, this.owner.plan);
    }
}
