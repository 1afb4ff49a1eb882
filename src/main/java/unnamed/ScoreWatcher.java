/*
 * Keeps the multiplier field numeric and capped at five digits, with an empty field meaning 1. On
 * each accepted edit it stores the parsed number on the page and in LotteryConfig.betMultiple,
 * then refreshes the totals.
 */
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

    ScoreWatcher(SportsBetConfirmPage page) {
        this.screen = page;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        Editable multiplierText = screen.multiplierInput.getText();
        // A rejected edit returns early without updating the multiplier; the cleaned text comes
        // back through this watcher instead.
        if (!LotteryUtils.matchesPattern("^[0-9]*$", text.toString())) {
            LotteryUtils.showMessage("只能输入数字");
            // Drops every non-digit character; setText fires this watcher again with the cleaned text.
            screen.multiplierInput.setText(text.toString().replaceAll("[^0-9]", ""));
            // Moves the cursor to the end of the cleaned text so typing can continue after it.
            Selection.setSelection(this.screen.multiplierInput.getText(), this.screen.multiplierInput.getText().toString().length());
            return;
        }
        // Six or more digits are replaced by "99999"; that setText re-enters this watcher, which
        // parses 99999, and this call then stores the same cap again.
        if (multiplierText.length() > 5) {
            this.screen.multiplierInput.setText("99999");
            Selection.setSelection(this.screen.multiplierInput.getText(), 5);
            screen.multiplier=99999;
        } else {
            // An emptied field counts as a multiplier of 1, not 0.
            if (text.toString().equals("")) {
                screen.multiplier=1;
            } else {
                this.screen.multiplier = Integer.parseInt(text.toString());
            }
        }
        LotteryConfig.betMultiple = this.screen.multiplier;
        this.screen.refreshTotals();
    }
}
