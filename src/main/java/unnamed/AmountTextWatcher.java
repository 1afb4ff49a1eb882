/*
 * Checks the subscription amount after every edit and refreshes the dialog's pay total. Each call
 * first clears the guarantee field to "0". Unless fragment.isPending marks a call already in
 * progress, it then strips non-digits, caps the amount at totalAmount - 1 and passes max(amount,
 * minAmount) plus the guarantee to showPayAmount. isPending is shared with the dialog and is held
 * true around the checks, so text set inside them does not run the checks a second time.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class AmountTextWatcher
    implements TextWatcher
{
    private int selectionEnd;
    private int selectionStart;
    final BetDialog fragment;

    AmountTextWatcher(BetDialog betDialog)
    {
        fragment = betDialog;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // This runs even on a nested call, so the guarantee is zeroed before any pay total below
        // is computed.
        fragment.guaranteeInput.setText("0");
        if(!fragment.isPending)
        {
            fragment.isPending = true;
            if(!LotteryUtils.matchesPattern("^[0-9]*$", editable.toString()))
            {
                selectionStart = fragment.subscribeInput.getSelectionStart();
                selectionEnd = fragment.subscribeInput.getSelectionEnd();
                LotteryUtils.showMessage("\u53EA\u80FD\u8F93\u5165\u6570\u5B57");
                Editable currentText = fragment.subscribeInput.getText();
                // Removes every non-digit character from the field.
                fragment.subscribeInput.setText(currentText.toString().replaceAll("[^0-9]", ""));
            } else
            {
                String typedAmount;
                if(editable.toString().equals(""))
                    typedAmount = "0";
                else
                    typedAmount = editable.toString();
                // The length test runs first, so parseLong never sees over-long text. With
                // totalAmount 100 the cap is "99", so "123" (3 digits > 2) is replaced by "99" and
                // the cursor is moved to the end.
                if(fragment.subscribeInput.getText().length() > String.valueOf(-1L + fragment.totalAmount).length() || Long.parseLong(typedAmount) > fragment.totalAmount - 1L)
                {
                    fragment.subscribeInput.setText(String.valueOf(-1L + fragment.totalAmount));
                    Selection.setSelection(fragment.subscribeInput.getEditableText(), fragment.subscribeInput.getText().toString().length());
                }
                String guarantee;
                // Example with minAmount 5 and guarantee "0": text "8" shows 8, while text "3" or
                // "" shows 5.
                if(fragment.subscribeInput.getText().toString().equals("") || Long.parseLong(fragment.subscribeInput.getText().toString()) > fragment.minAmount)
                {
                    String subscribeAmount;
                    if(fragment.subscribeInput.getText().toString().equals(""))
                        subscribeAmount = String.valueOf(fragment.minAmount);
                    else
                        subscribeAmount = fragment.subscribeInput.getText().toString();
                    if(fragment.guaranteeInput.getText().toString().equals(""))
                        guarantee = "0";
                    else
                        guarantee = fragment.guaranteeInput.getText().toString();
                    fragment.showPayAmount(String.valueOf(Long.parseLong(subscribeAmount) + Long.parseLong(guarantee)));
                } else
                {
                    String guaranteeAmount;
                    if(fragment.guaranteeInput.getText().toString().equals(""))
                        guaranteeAmount = "0";
                    else
                        guaranteeAmount = fragment.guaranteeInput.getText().toString();
                    fragment.showPayAmount(String.valueOf(Long.parseLong(String.valueOf(fragment.minAmount)) + Long.parseLong(guaranteeAmount)));
                }
            }
            // Cleared here so the next edit is checked again.
            fragment.isPending = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
}
