/*
 * Watches the multiple field of the confirmation page. It clamps the typed value to a limit chosen
 * by lottery type and play type, stores the result in page.multiple and LotteryConfig.betMultiple,
 * and asks the page to recompute the total. selectedFlag guards against re-entry, because setText
 * on the same field calls this watcher again.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class QuantityWatcher implements TextWatcher {
    final NumberBetConfirmPage page;

    QuantityWatcher(NumberBetConfirmPage lotteryBetPage2) {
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
        // While the flag is set, the nested call triggered by setText returns at once, so the
        // clamped text is not processed a second time.
        if (page.selectedFlag) {
            return;
        }
        page.selectedFlag = true;
        Editable text = page.multipleEdit.getText();
        // A non-digit only shows a message; multiple keeps its value and the field is not
        // rewritten.
        if (!LotteryUtils.matchesPattern("^[0-9]*$", s.toString())) {
            LotteryUtils.showMessage("只能输入数字");
        } else if (text.toString().equals("")) {
            page.multiple = 1;
        } else {
            int val = Integer.parseInt(text.toString().equals("") ? "0" : text.toString());
            int length = text.length();
            // Limits by lottery type. For types other than 200 and 202, the limit is 999 for types
            // 20, 22, 23, 544 and 560, and 99 for the rest. For types 200 and 202, the limit is 49
            // for play types 10, 11 and 48, 999 for play types 6, 7, 8, 12, 51, 52 and 53, and 99
            // otherwise.
            if (!page.lotteryType.equals("202") && !page.lotteryType.equals("200")) {
                if (!page.lotteryType.equals("22") && !page.lotteryType.equals("20") && !page.lotteryType.equals("544")
                        && !page.lotteryType.equals("23") && !page.lotteryType.equals("560")) {
                    // For example, "150" fails the range test and takes the val > 99 branch, which
                    // gives 99. "0" gives multiple 0.
                    if (page.limitInputLength(length, 2, text) && val <= 99 && val > 0) {
                        page.multiple = val;
                    } else if (val < 1) {
                        page.multiple = 0;
                    } else if (val > 99) {
                        page.multiple = 99;
                    }
                } else if (page.limitInputLength(length, 3, text) && val <= 999 && val > 0) {
                    page.multiple = val;
                } else if (val < 1) {
                    page.multiple = 0;
                } else if (val > 999) {
                    page.multiple = 999;
                }
            } else if (page.playType != 10 && page.playType != 11 && page.playType != 48) {
                if (page.playType != 6 && page.playType != 12 && page.playType != 52 && page.playType != 53
                        && page.playType != 7 && page.playType != 8 && page.playType != 51) {
                    if (page.limitInputLength(length, 2, text) && val <= 99 && val > 0) {
                        page.multiple = val;
                    } else if (val < 1) {
                        page.multiple = 0;
                    } else if (val > 99) {
                        page.multiple = 99;
                    }
                } else if (page.limitInputLength(length, 3, text) && val <= 999 && val > 0) {
                    page.multiple = val;
                } else if (val < 1) {
                    page.multiple = 0;
                } else if (val > 999) {
                    page.multiple = 999;
                }
            } else if (page.limitInputLength(length, 2, text) && val <= 49 && val > 0) {
                page.multiple = val;
            } else if (val < 1) {
                page.multiple = 0;
            } else if (val > 49) {
                page.multiple = 49;
            }
            // The clamped value is shared through betMultiple and written back, e.g. "150" becomes
            // "99", with the cursor placed at the end.
            LotteryConfig.betMultiple = page.multiple;
            page.multipleEdit.setText(String.valueOf(page.multiple));
            Selection.setSelection(page.multipleEdit.getText(), String.valueOf(page.multiple).length());
        }
        // Runs on every path, including the one that rejects the input. The flag is cleared only
        // afterwards, so the nested calls above are skipped.
        page.updateTotal();
        page.selectedFlag = false;
    }
}
