/*
 * Click listener that calls shouldLoad on the unpaid bet list fragment on each click, whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

class UnpaidListBackClickListener implements View.OnClickListener {
    final UnpaidBetListFragment fragment;

    UnpaidListBackClickListener(UnpaidBetListFragment unpaidbetlistfragment) {
        fragment = unpaidbetlistfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.shouldLoad();
    }
}
