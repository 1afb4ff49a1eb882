/*
 * Stores the switch state in page.threeUnitMode and LotteryConfig.appendBetEnabled, then redraws
 * the total amount.
 */
package unnamed;

import android.widget.CompoundButton;

class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    final NumberBetConfirmPage page;

    ToggleListener(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        page.threeUnitMode = isChecked;
        LotteryConfig.appendBetEnabled = isChecked;
        if (page.threeUnitMode) {
            // The last argument is periods × totalAmount × multiple × 3 when the switch is on and
            // × 2 when it is off. For example, 2 periods, amount 5 and multiple 3 give 90 or 60.
            NumberBetConfirmPage.setAmountText(page.totalAmountView, page.totalAmount, page.multiple, page.periods * page.totalAmount * page.multiple * 3L);
        } else {
            NumberBetConfirmPage.setAmountText(page.totalAmountView, page.totalAmount, page.multiple, page.periods * page.totalAmount * page.multiple * 2L);
        }
    }
}
