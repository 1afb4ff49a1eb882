package unnamed;

import android.content.DialogInterface;

class PlanBetCancelListener2 implements
		DialogInterface.OnCancelListener {
	final PlanBetCallback owner;

	PlanBetCancelListener2(PlanBetCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}
}
