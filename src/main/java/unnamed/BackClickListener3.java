package unnamed;

import android.view.View;

class BackClickListener3 implements View.OnClickListener {
    final UnpaidBetListFragment fragment;

    BackClickListener3(UnpaidBetListFragment unpaidbetlistfragment) {
        fragment = unpaidbetlistfragment;
    }

    @Override
    public void onClick(View view) {
        // Back goes through shouldLoad, which leaves the page. Its return value is ignored here.
        fragment.shouldLoad();
    }
}
