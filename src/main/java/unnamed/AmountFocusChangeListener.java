package unnamed;

import android.text.Selection;
import android.view.View;

/**
 * Clamps the subscription to between minAmount and totalAmount - 1 whenever focus is gained or
 * lost.
 */
class AmountFocusChangeListener
    implements android.view.View.OnFocusChangeListener
{
    final BetDialog fragment;

    AmountFocusChangeListener(BetDialog betdialog)
    {
        fragment = betdialog;
    }

    @Override
    public void onFocusChange(View view, boolean flag)
    {
        String s;
        if(fragment.subscribeInput.getText().toString().equals(""))
            s = "0";
        else
            s = fragment.subscribeInput.getText().toString();
        // An empty field counts as zero, so it is raised to minAmount.
        if(Long.parseLong(s) < fragment.minAmount)
        {
            fragment.subscribeInput.setText(String.valueOf(fragment.minAmount));
            Selection.setSelection(fragment.subscribeInput.getEditableText(), fragment.subscribeInput.getText().toString().length());
        } else
        {
            String s1;
            if(fragment.subscribeInput.getText().toString().equals(""))
                s1 = "0";
            else
                s1 = fragment.subscribeInput.getText().toString();
            // Reaching the cap also zeroes the guarantee; with totalAmount 100, anything from 99
            // up becomes 99.
            if(Long.parseLong(s1) >= fragment.totalAmount - 1L)
            {
                fragment.subscribeInput.setText(String.valueOf(-1L + fragment.totalAmount));
                Selection.setSelection(fragment.subscribeInput.getEditableText(), fragment.subscribeInput.getText().toString().length());
                fragment.guaranteeInput.setText("0");
            }
        }
    }
}
