/*
 * Commits the picker's selectedIndex to the owner's index, then uses that index to look up the
 * phase in phaseArray before calling stopLoading; the index must be set before the lookup.
 */
package unnamed;

import android.view.View;

 class PickerConfirmListener implements View.OnClickListener {
    final SportsDrawDetailFragment owner;

     PickerConfirmListener(SportsDrawDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.phaseDialog.dismiss();
        owner.index = owner.phaseDialog.selectedIndex;
        owner.phaseDialog.selectIndex(owner.index);
        owner.phase = owner.phaseArray[owner.index];
        owner.listView.stopLoading();
    }
}
