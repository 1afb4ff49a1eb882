package unnamed;

import android.view.View;

 class DismissClickListener3 implements View.OnClickListener {
    final SportsDrawDetailFragment owner;

     DismissClickListener3(SportsDrawDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.toggleRow.setVisibility(View.GONE);
        owner.closeFilterTable();
    }
}
