package unnamed;

import android.content.DialogInterface;

import com.veldevan.main.model.DownloadApk;

/**
 * Shows the progress dialog before starting the download, then closes this prompt.
 */
public class ApkInstallClickListener implements DialogInterface.OnClickListener {
	final DownloadApk apk;
	public ApkInstallClickListener(DownloadApk paramDownloadApk) {
		this.apk = paramDownloadApk;
	}


	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		DownloadApk.openProgressDialog(apk);
		DownloadApk.beginDownload(apk);
		paramDialogInterface.dismiss();
	}

}
