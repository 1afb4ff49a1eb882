/*
 * On click, hides the owner's toggleRow first and then calls its closeFilterTable, reading both
 * through the owner reference given at construction.
 */
package unnamed;

import android.view.View;

 class CloseFilterClickListener implements View.OnClickListener {
    final SportsDrawDetailFragment owner;

     CloseFilterClickListener(SportsDrawDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.toggleRow.setVisibility(View.GONE);
        owner.closeFilterTable();
    }
}
