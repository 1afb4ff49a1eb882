/*
 * Watches the periods field of the confirmation page, keeps page.periods in step with it and then
 * asks the page to recompute the total.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class MultiplierWatcher implements TextWatcher {
    final NumberBetConfirmPage page;

    MultiplierWatcher(NumberBetConfirmPage lotteryBetPage2) {
        this.page = lotteryBetPage2;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable text = page.periodsEdit.getText();
        // Only the changed text is checked. When it holds a non-digit, periods keeps its old
        // value, but updateTotal still runs.
        if (!LotteryUtils.matchesPattern("^[0-9]*$", s.toString())) {
            LotteryUtils.showMessage("只能输入数字");
        } else {
            // An empty field counts as one period.
            if (text.toString().equals("")) {
                page.periods = 1;
            } else {
                page.periods = Integer.parseInt(text.toString());
                // Values above 100 are cut to 100 and written back, so typing "150" shows "100";
                // that write-back fires this watcher again with "100".
                if (page.periods > 100) {
                    page.periods = 100;
                    page.periodsEdit.setText("" + page.periods);
                }
                Selection.setSelection(page.periodsEdit.getText(), String.valueOf(page.periods).length());
            }
        }
        page.updateTotal();
    }
}
