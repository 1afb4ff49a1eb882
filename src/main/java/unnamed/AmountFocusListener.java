/*
 * Stores the row's amount field in SyndicatePlanListFragment.cachedView each time that field gains
 * focus; losing focus leaves the cached reference unchanged.
 */
package unnamed;

import android.view.View;

class AmountFocusListener implements View.OnFocusChangeListener {
    final SyndicateItemView owner;

    AmountFocusListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
            SyndicatePlanListFragment.cachedView = this.owner.holder.amountInput;
        }
    }
}
