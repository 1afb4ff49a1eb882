/*
 * Watches the syndicate amount field as it is typed: it caps the text at 15 characters, stores it
 * on the item view, shows it in the total label and warns when it holds non-digits.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class SyndicateAmountTextWatcher implements TextWatcher {
    final SyndicateItemView owner;

    SyndicateAmountTextWatcher(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Editable editable = this.owner.holder.amountInput.getText();
        // Re-setting the cut text fires this watcher again with 15 characters, which then takes
        // the else branch; the cursor goes to the end.
        if(editable.length() > 15) {
            String newNumber = editable.toString().substring(0, 15);
            this.owner.holder.amountInput.setText(newNumber);
            Selection.setSelection(this.owner.holder.amountInput.getText(), 15);
        } else {
            this.owner.inputAmount = sequence.toString();
            // An empty field shows partsLeft instead, e.g. partsLeft 30 gives 共30元.
            if (this.owner.inputAmount == null || this.owner.inputAmount.equals("")) {
                this.owner.holder.totalText.setText("共" + this.owner.partsLeft + "元");
            } else {
                this.owner.holder.totalText.setText("共" + this.owner.inputAmount + "元");
            }
            // The digit check only warns; the text is already stored.
            if (!LotteryUtils.matchesPattern("^[0-9]*$", this.owner.inputAmount)) {
                LotteryUtils.showMessage("只能输入数字");
            }
        }
    }
}
