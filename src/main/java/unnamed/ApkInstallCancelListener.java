/*
 * Dialog click handler that ignores every click; it only holds its PayEnvChecker owner.
 */
package unnamed;

import android.content.DialogInterface;

class ApkInstallCancelListener
		implements
			DialogInterface.OnClickListener {
	final PayEnvChecker owner;
	ApkInstallCancelListener(PayEnvChecker owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
