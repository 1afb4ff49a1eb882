package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

/**
 * Cancelling a failure dialog runs the same cleanup as confirming it, so both paths end alike.
 */
class RetryDialogCancelListener implements DialogInterface.OnCancelListener{

	final DownloadHandler handler;
	
	RetryDialogCancelListener(DownloadHandler dh) {
		handler = dh;
	}
	
	@Override
	public void onCancel(DialogInterface paramDialogInterface) {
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
