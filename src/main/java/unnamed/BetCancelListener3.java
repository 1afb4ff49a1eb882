package unnamed;

import android.content.DialogInterface;

/**
 * Holds the submitter; cancelling the progress dialog runs no further code.
 */
class BetCancelListener3
    implements android.content.DialogInterface.OnCancelListener
{
    final SyndicateBetSubmitter submitter;

    BetCancelListener3(SyndicateBetSubmitter syndicatebetsubmitter)
    {
        submitter = syndicatebetsubmitter;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface)
    {
    }
}
