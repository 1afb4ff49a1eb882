/*
 * Copies the check box state into page.stopOnWin. ChaseSubmitCallback sends STOP when it is true
 * and CONTINUE when it is false.
 */
package unnamed;

import android.widget.CompoundButton;

class StopOnWinCheckListener implements CompoundButton.OnCheckedChangeListener {
    final NumberBetConfirmPage page;

    StopOnWinCheckListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        page.stopOnWin = isChecked;
    }
}
