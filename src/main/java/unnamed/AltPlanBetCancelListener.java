/*
 * Listens for cancellation of the betting progress dialog; its onCancel body is empty, so
 * cancelling changes no page or ticket state.
 */
package unnamed;

import android.content.DialogInterface;

class AltPlanBetCancelListener implements
		DialogInterface.OnCancelListener {
	final AltPlanBetCallback owner;

	AltPlanBetCancelListener(AltPlanBetCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}
}
