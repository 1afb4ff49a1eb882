/*
 * Cancel listener for the betting progress dialog. It keeps its SyndicateSubmitter but does
 * nothing when the dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

class BetProgressCancelListener implements DialogInterface.OnCancelListener {

	final SyndicateSubmitter owner;
	
	BetProgressCancelListener(SyndicateSubmitter syndicateSubmitter) {
		owner = syndicateSubmitter;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}

}
