package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

/**
 * On cancel, broadcasts "turn off!" for a forced update and stops the service. stopDownload is not
 * called here.
 */
public class TerminateCancelListener implements DialogInterface.OnCancelListener {

	final DownloadApk apk;
	
	public TerminateCancelListener(DownloadApk paramDownloadApk) {
		this.apk = paramDownloadApk;
	}

	@Override
	public void onCancel(DialogInterface paramDialogInterface) {
		if (DownloadApk.isForce(apk)) {
			Intent localIntent = new Intent("turn off!");
			apk.sendBroadcast(localIntent);
		}
		apk.stopSelf();
		paramDialogInterface.dismiss();
	}

}
