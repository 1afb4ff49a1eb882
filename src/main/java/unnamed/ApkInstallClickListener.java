/*
 * Dialog button handler that does the same as the download listener: it opens the progress dialog,
 * starts the download, and dismisses the clicked dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.veldevan.main.model.DownloadApk;

public class ApkInstallClickListener implements DialogInterface.OnClickListener {
	final DownloadApk apk;
	public ApkInstallClickListener(DownloadApk downloadApk) {
		this.apk = downloadApk;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		DownloadApk.openProgressDialog(apk);
		DownloadApk.beginDownload(apk);
		dialog.dismiss();
	}

}
