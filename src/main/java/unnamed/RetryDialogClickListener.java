package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

/**
 * On confirming a failure: broadcasts on a forced update, stops the download, deletes the APK
 * file, stops the service and closes the dialog.
 */
class RetryDialogClickListener implements DialogInterface.OnClickListener{

	final DownloadHandler handler;
	
	RetryDialogClickListener(DownloadHandler dh) {
		handler = dh;
	}
	

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
			if (DownloadApk.isForce(handler.apk)) {
				Intent localIntent = new Intent("turn off!");
				handler.apk.sendBroadcast(localIntent);
			}
			DownloadApk.haltDownload(handler.apk);
			DownloadApk.removeApkFile(handler.apk, DownloadApk.getApkPath(handler.apk));
			handler.apk.stopSelf();
			paramDialogInterface.dismiss();
	}

}
