package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

/**
 * On cancel, closes the dialog and broadcasts "turn off!" on a forced update. The download is not
 * stopped.
 */
public class DismissDialogCancelListener implements DialogInterface.OnCancelListener {

	final DownloadApk apk;
	public DismissDialogCancelListener(DownloadApk paramDownloadApk) {
		this.apk = paramDownloadApk;
	}

	
	@Override
	public void onCancel(DialogInterface paramDialogInterface) {
		paramDialogInterface.dismiss();
		if (DownloadApk.isForce(apk)) {
			Intent localIntent = new Intent("turn off!");
			apk.sendBroadcast(localIntent);
		}
	}

}
