/*
 * Cancel listener tied to a PlanBetCallback owner; cancelling the dialog runs no action here.
 */
package unnamed;

import android.content.DialogInterface;

class PlanBetProgressCancelListener implements
		DialogInterface.OnCancelListener {
	final PlanBetCallback owner;

	PlanBetProgressCancelListener(PlanBetCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}
}
