/*
 * Button handler for the failure alert built by DownloadHandler. It broadcasts "turn off!" when
 * the force flag is set, halts the download, deletes the file at the stored APK path, stops the
 * service and dismisses the alert.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

class RetryDialogClickListener implements DialogInterface.OnClickListener{

	final DownloadHandler handler;
	
	RetryDialogClickListener(DownloadHandler dh) {
		handler = dh;
	}
	

	@Override
	public void onClick(DialogInterface dialog, int which) {
			if (DownloadApk.isForce(handler.apk)) {
				Intent turnOffIntent = new Intent("turn off!");
				handler.apk.sendBroadcast(turnOffIntent);
			}
			DownloadApk.haltDownload(handler.apk);
			DownloadApk.removeApkFile(handler.apk, DownloadApk.getApkPath(handler.apk));
			handler.apk.stopSelf();
			dialog.dismiss();
	}

}
