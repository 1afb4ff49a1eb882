/*
 * Cancel listener for a dialog of the syndicate bet submitter; onCancel is empty, so cancelling
 * starts no further action.
 */
package unnamed;

import android.content.DialogInterface;

class SyndicateBetCancelNoop
    implements android.content.DialogInterface.OnCancelListener
{
    final SyndicateBetSubmitter submitter;

    SyndicateBetCancelNoop(SyndicateBetSubmitter syndicatebetsubmitter)
    {
        submitter = syndicatebetsubmitter;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface)
    {
    }
}
