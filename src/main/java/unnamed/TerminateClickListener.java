package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

/**
 * On a forced update, broadcasts "turn off!" first. Then it stops the download and the service and
 * closes the dialog.
 */
public class TerminateClickListener implements DialogInterface.OnClickListener {

	final DownloadApk apk;
	
	public TerminateClickListener(DownloadApk paramDownloadApk) {
		this.apk = paramDownloadApk;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		if (DownloadApk.isForce(apk)) {
			Intent localIntent = new Intent("turn off!");
			apk.sendBroadcast(localIntent);
		}
		DownloadApk.haltDownload(apk);
		apk.stopSelf();
		paramDialogInterface.dismiss();
	}

}
