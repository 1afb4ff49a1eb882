/*
 * Cancel handler for the failure alert built by DownloadHandler. It broadcasts "turn off!" when
 * the force flag is set, halts the download, deletes the file at the stored APK path, stops the
 * service and dismisses the alert.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

class RetryDialogCancelListener implements DialogInterface.OnCancelListener{

	final DownloadHandler handler;
	
	RetryDialogCancelListener(DownloadHandler downloadHandler) {
		handler = downloadHandler;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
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
