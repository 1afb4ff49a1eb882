package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

/**
 * Like stopping, but starts installing the APK before the download and the service are stopped.
 */
public class CleanExitClickListener implements DialogInterface.OnClickListener {

	final DownloadApk apk;
	
	public CleanExitClickListener(DownloadApk paramDownloadApk) {
		this.apk = paramDownloadApk;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		if (DownloadApk.isForce(apk)) {
			Intent localIntent = new Intent("turn off!");
			apk.sendBroadcast(localIntent);
		}
		DownloadApk.launchInstall(apk);
		DownloadApk.haltDownload(apk);
		apk.stopSelf();
		paramDialogInterface.dismiss();
	}

}
