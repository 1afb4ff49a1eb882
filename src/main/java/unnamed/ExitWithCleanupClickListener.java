/*
 * Dialog button handler. It broadcasts "turn off!" when the force flag is set, then launches the
 * install, halts the download, stops the service and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

public class ExitWithCleanupClickListener implements DialogInterface.OnClickListener {

	final DownloadApk apk;
	
	public ExitWithCleanupClickListener(DownloadApk downloadApk) {
		this.apk = downloadApk;
	}
	

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (DownloadApk.isForce(apk)) {
			Intent turnOffIntent = new Intent("turn off!");
			apk.sendBroadcast(turnOffIntent);
		}
		DownloadApk.launchInstall(apk);
		DownloadApk.haltDownload(apk);
		apk.stopSelf();
		dialog.dismiss();
	}

}
