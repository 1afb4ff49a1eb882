package unnamed;

import android.content.DialogInterface;

/**
 * Cancelling the phase loading dialog closes it and also cancels every pending request (ApiRequester.cancelAll).
 */
final class BetCancelListener2 implements DialogInterface.OnCancelListener {
    final LotteryBetPage3 owner;

    BetCancelListener2(LotteryBetPage3 lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        dialoginterface.dismiss();
        ApiRequester.cancelAll();
    }
}
