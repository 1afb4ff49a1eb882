/*
 * Keeps the page's multiple and total in step with the multiple field on each edit, capping the
 * value at 99 and copying it to the shared bet multiple.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

final class MultipleTextWatcher implements TextWatcher {
    final PoolBetConfirmPage owner;

    MultipleTextWatcher(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // guards against re-entry from setText below
        if (owner.updatingMultiple)
            return;
        owner.updatingMultiple = true;
        try {
            owner.multiple = Integer.parseInt(charsequence.toString());
        }catch (Exception exception) {
            // Empty or non-numeric text counts as 1; zero or negative numbers pass through here
            // and are corrected when the field loses focus.
            owner.multiple = 1;
        }
        if(owner.multiple >= 99) {
            owner.multiple = 99;
            owner.multipleInput.setText("99");
            Selection.setSelection(owner.multipleInput.getText(), 2);
        }
        LotteryConfig.betMultiple = owner.multiple;
        // Each unit costs 2, so 3 units at multiple 5 give 3 × 5 × 2 = 30; the long casts keep the
        // product out of int range.
        owner.totalAmount = owner.unitAmount * (long) owner.multiple * 2L;
        NumberBetConfirmPage.setAmountText(owner.totalView, owner.unitAmount, owner.multiple, owner.totalAmount);
        owner.updatingMultiple = false;
    }
}
