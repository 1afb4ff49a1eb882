/*
 * Cancel handler. It broadcasts "turn off!" when the force flag is set, then stops the service and
 * dismisses the dialog, without halting the download here.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

public class QuitAppCancelListener implements DialogInterface.OnCancelListener {
	final DownloadApk apk;
	public QuitAppCancelListener(DownloadApk downloadApk) {
		this.apk = downloadApk;
	}


	@Override
	public void onCancel(DialogInterface dialog) {
		if (DownloadApk.isForce(apk)) {
			Intent turnOffIntent = new Intent("turn off!");
			apk.sendBroadcast(turnOffIntent);
		}
		apk.stopSelf();
		dialog.dismiss();
	}

}
