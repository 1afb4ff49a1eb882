/*
 * Confirms a play-type switch. It clears BetManager's tickets for the lottery and starts a fresh
 * betRecord for the current play type. It then passes the checked view to the original delegate,
 * which therefore sees the new record.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckedTextView;

class SwitchConfirmListener implements DialogInterface.OnClickListener {

    final CheckedNumberClickListener owner;
    final CheckedTextView checkedView;

    SwitchConfirmListener(final CheckedNumberClickListener listener, final CheckedTextView view) {
        owner = listener;
        checkedView = view;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        BetManager.getInstance().clearKey(String.valueOf(owner.owner.lotteryType));
        // The play type is narrowed to a byte for createTicket.
        owner.owner.betRecord = BetManager.getInstance().createTicket(owner.owner.lotteryType,
                (byte) owner.owner.playType);
        owner.delegate.onClick(checkedView);
    }

}
