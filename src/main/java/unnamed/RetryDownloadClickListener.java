/*
 * View click handler. It clears all notifications when a notification manager exists and
 * broadcasts "turn off!" when the force flag is set. It then halts the download, deletes the file
 * at the stored APK path, stops the service and dismisses the service's dialog last.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.veldevan.main.model.DownloadApk;

public class RetryDownloadClickListener implements View.OnClickListener {

	final DownloadApk apk;
	public RetryDownloadClickListener(DownloadApk downloadApk) {
		this.apk = downloadApk;
	}
	

	@Override
	public void onClick(View view) {
		if (DownloadApk.getNotificationManager(apk) != null) {
			DownloadApk.getNotificationManager(apk).cancelAll();
		}
		
		if (DownloadApk.isForce(apk)) {
			Intent turnOffIntent = new Intent("turn off!");
			apk.sendBroadcast(turnOffIntent);
		}
		
		DownloadApk.haltDownload(apk);
		DownloadApk.removeApkFile(apk, DownloadApk.getApkPath(apk));
		apk.stopSelf();
		DownloadApk.getDialog(apk).dismiss();
	}

}
