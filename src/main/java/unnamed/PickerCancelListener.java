/*
 * Closes the phase picker and re-selects the owner's committed index, so a scrolled but
 * unconfirmed choice is discarded.
 */
package unnamed;

import android.view.View;

 class PickerCancelListener implements View.OnClickListener {
    final SportsDrawDetailFragment owner;

     PickerCancelListener(SportsDrawDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.phaseDialog.dismiss();
        owner.phaseDialog.selectIndex(owner.index);
    }
}
