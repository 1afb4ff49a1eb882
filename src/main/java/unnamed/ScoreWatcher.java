package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

/**
 * Watches the multiplier field and pushes its value into the screen and
 * LotteryConfig.betMultiple.
 */
class ScoreWatcher
        implements TextWatcher {
    final SportsBetConfirmPage screen;

    ScoreWatcher(SportsBetConfirmPage paramLotteryBetPage4) {
        this.screen = paramLotteryBetPage4;
    }

    public void afterTextChanged(Editable paramEditable) {
    }

    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        Editable localEditable = screen.multiplierInput.getText();
        if (!LotteryUtils.matchesPattern("^[0-9]*$", paramCharSequence.toString())) {
            LotteryUtils.showMessage("只能输入数字");
            // Drops every non-digit character; setText fires this watcher again with the cleaned text.
            screen.multiplierInput.setText(paramCharSequence.toString().replaceAll("[^0-9]", ""));
            Selection.setSelection(this.screen.multiplierInput.getText(), this.screen.multiplierInput.getText().toString().length());
            return;
        }
        // More than five digits clamps to 99999, so parseInt below never gets over five digits.
        if (localEditable.length() > 5) {
            this.screen.multiplierInput.setText("99999");
            Selection.setSelection(this.screen.multiplierInput.getText(), 5);
            screen.multiplier=99999;
        } else {
            // An empty field counts as multiplier 1.
            if (paramCharSequence.toString().equals("")) {
                screen.multiplier=1;
            } else {
                this.screen.multiplier = Integer.parseInt(paramCharSequence.toString());
            }
        }
        LotteryConfig.betMultiple = this.screen.multiplier;
        this.screen.refreshTotals();
    }
}
