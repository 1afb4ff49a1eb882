/*
 * Clamps the subscription amount in the bet dialog whenever the field's focus changes. Empty text
 * counts as 0. Values under minAmount are raised to minAmount, and values at or above totalAmount
 * - 1 are capped there, with the guarantee field reset to "0".
 */
package unnamed;

import android.text.Selection;
import android.view.View;

class AmountFocusChangeListener
    implements android.view.View.OnFocusChangeListener
{
    final BetDialog fragment;

    AmountFocusChangeListener(BetDialog betDialog)
    {
        fragment = betDialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        String amountText;
        if(fragment.subscribeInput.getText().toString().equals(""))
            amountText = "0";
        else
            amountText = fragment.subscribeInput.getText().toString();
        // Example: minAmount 5 and text "3" gives "5". Long.parseLong throws on text that is not
        // plain digits.
        if(Long.parseLong(amountText) < fragment.minAmount)
        {
            fragment.subscribeInput.setText(String.valueOf(fragment.minAmount));
            Selection.setSelection(fragment.subscribeInput.getEditableText(), fragment.subscribeInput.getText().toString().length());
        } else
        {
            String subscribeText;
            if(fragment.subscribeInput.getText().toString().equals(""))
                subscribeText = "0";
            else
                subscribeText = fragment.subscribeInput.getText().toString();
            // The test is >=, so with totalAmount 100 both "99" and "150" end as "99" and both
            // clear the guarantee.
            if(Long.parseLong(subscribeText) >= fragment.totalAmount - 1L)
            {
                fragment.subscribeInput.setText(String.valueOf(-1L + fragment.totalAmount));
                Selection.setSelection(fragment.subscribeInput.getEditableText(), fragment.subscribeInput.getText().toString().length());
                fragment.guaranteeInput.setText("0");
            }
        }
    }
}
