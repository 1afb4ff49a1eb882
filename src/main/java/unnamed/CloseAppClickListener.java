package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

/**
 * On confirm: broadcasts "turn off!" for a forced update, stops the download, stops the service
 * and closes the dialog.
 */
public class CloseAppClickListener implements DialogInterface.OnClickListener {
	final DownloadApk apk;
	public CloseAppClickListener(DownloadApk paramDownloadApk) {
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
