/*
 * Cancel handler that dismisses the dialog first and only then broadcasts "turn off!" if the force
 * flag is set. The service is left running and the download is not halted.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

public class DismissDialogCancelListener implements DialogInterface.OnCancelListener {

	final DownloadApk apk;
	public DismissDialogCancelListener(DownloadApk downloadApk) {
		this.apk = downloadApk;
	}

	
	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		if (DownloadApk.isForce(apk)) {
			Intent turnOffIntent = new Intent("turn off!");
			apk.sendBroadcast(turnOffIntent);
		}
	}

}
