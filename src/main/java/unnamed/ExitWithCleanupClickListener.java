package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

/**
 * Starts installing the APK before stopping the download and the service. On a forced update it
 * broadcasts "turn off!" first.
 */
public class ExitWithCleanupClickListener implements DialogInterface.OnClickListener {

	final DownloadApk apk;
	
	public ExitWithCleanupClickListener(DownloadApk paramDownloadApk) {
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
