package unnamed;

import android.content.DialogInterface;

class NoOpClickListener3
		implements
			DialogInterface.OnClickListener {
	final PayEnvChecker owner;
	NoOpClickListener3(PayEnvChecker owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
