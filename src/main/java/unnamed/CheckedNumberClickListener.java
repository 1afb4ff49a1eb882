/*
 * Wraps a play-option click with a confirmation step. Clicking the option that is already checked
 * only closes the popup through popupOverlay. A prompt is prepared for lottery types 200 and 202,
 * for leaving play type 3 of lottery 1, or for switching lottery 1 to option 3. It is shown only
 * when BetManager holds tickets for this lottery; otherwise the click goes straight to the
 * delegate.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import java.util.ArrayList;

class CheckedNumberClickListener implements View.OnClickListener {

    final LotteryBetPage owner;
    final String label;
    final int number;
    final View.OnClickListener delegate;

    CheckedNumberClickListener(final LotteryBetPage betPage, final String s, final int i,
            final View.OnClickListener l) {
        owner = betPage;
        label = s;
        number = i;
        delegate = l;
    }

    public void onClick(final View view) {
        final CheckedTextView checkedText = (CheckedTextView) view;
        if (checkedText.isChecked()) {
            owner.popupOverlay.performClick();
            return;
        }
        String s = null;
        if (200 == owner.lotteryType || 202 == owner.lotteryType) {
            // autoOpen skips the prompt once and clears itself, so the next click prompts as
            // usual.
            if (owner.autoOpen) {
                owner.autoOpen = false;
            } else {
                s = label + "\u6682\u4E0D\u652F\u6301\u6DF7\u5408\u6295\u6CE8\uFF0C\u5207\u6362" +
                        "\u5230\u5176\u4ED6\u9009\u53F7\u65B9\u5F0F\u5C06\u6E05\u7A7A\u5DF2\u9009\u53F7\u7801\uFF0C\u662F\u5426\u5207\u6362\uFF1F";
            }
        } else if (1 == owner.lotteryType && 3 == owner.playType) {
            s = "\u4ECE\u751F\u8096\u4E50\u6295\u6CE8\u5207\u6362\u5230\u5176\u4ED6\u9009\u53F7" +
                    "\u65B9\u5F0F\u5C06\u6E05\u7A7A\u5DF2\u9009\u6295\u6CE8\u533A\uFF0C\u662F\u5426\u5207\u6362\uFF1F";
        } else if (1 == owner.lotteryType && 3 == number) {
            s = "\u5207\u6362\u5230\u751F\u8096\u4E50\u6295\u6CE8\u5C06\u6E05\u7A7A\u5DF2\u9009\u6295\u6CE8" +
                    "\u533A\uFF0C\u662F\u5426\u5207\u6362\uFF1F";
        }
        if (s != null) {
            final ArrayList tickets = BetManager.getInstance().getTickets(String.valueOf(owner.lotteryType));
            if (tickets != null && !tickets.isEmpty()) {
                // Confirming goes through SwitchConfirmListener, which clears the tickets before
                // calling the delegate. The cancel listener is null.
                LotteryUtils.showConfirmDialog("\u63D0\u793A", s, "\u53D6\u6D88", "\u786E\u5B9A", null,
                        new SwitchConfirmListener(this, checkedText));
                return;
            }
        }
        delegate.onClick(checkedText);
    }
}
