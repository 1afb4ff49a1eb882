/*
 * Fills the row's amount field with every remaining part: partsLeft is copied into inputAmount and
 * the field text, so 12 parts left writes 12.
 */
package unnamed;

import android.view.View;

class MaxAmountClickListener implements View.OnClickListener {
    final SyndicateItemView owner;

    MaxAmountClickListener(SyndicateItemView maxAmountClickListener) {
        this.owner = maxAmountClickListener;
    }

    @Override
    public void onClick(View view) {
        LotteryUtils.hideKeyboard(this.owner.rootView);
        this.owner.inputAmount = String.valueOf(this.owner.partsLeft);
        this.owner.holder.amountInput.setText(this.owner.inputAmount);
    }
}
