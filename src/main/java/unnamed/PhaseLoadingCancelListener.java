package unnamed;

import android.content.DialogInterface;

/**
 * Cancelling the phase loading dialog closes it and also cancels every pending request (ApiRequester.cancelAll).
 */
final class PhaseLoadingCancelListener implements DialogInterface.OnCancelListener {
    final PoolBetConfirmPage owner;

    PhaseLoadingCancelListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        dialoginterface.dismiss();
        ApiRequester.cancelAll();
    }
}
