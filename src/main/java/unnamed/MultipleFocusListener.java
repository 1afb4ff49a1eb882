/*
 * Clamps the multiple field to the range 1 to 99 when it loses focus, placing the cursor after the
 * new text.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

final class MultipleFocusListener implements View.OnFocusChangeListener {
    final PoolBetConfirmPage owner;

    MultipleFocusListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        // Only losing focus matters; gaining focus leaves the field alone.
        if (flag)
            return;
        int i = 0;
        Editable editable = owner.multipleInput.getText();
        if (editable != null)
            try {
                if (editable.toString().length() > 0)
                    i = Integer.parseInt(editable.toString());
            } catch (Exception exception) {
            }
        // Empty, non-numeric, zero or negative text all leave i below 1 and become 1; an entry of
        // 150 becomes 99 with the cursor at offset 2.
        if (i < 1) {
            owner.multipleInput.setText("1");
            Selection.setSelection(owner.multipleInput.getText(), 1);
        } else if (i > 99) {
            owner.multipleInput.setText("99");
            Selection.setSelection(owner.multipleInput.getText(), 2);
        }
    }
}
