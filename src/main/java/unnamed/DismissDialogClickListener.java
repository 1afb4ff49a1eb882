/*
 * View click handler that dismisses the service's stored dialog and, if the force flag is set,
 * broadcasts "turn off!". It neither stops the service nor halts the download.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.veldevan.main.model.DownloadApk;

public class DismissDialogClickListener implements View.OnClickListener {

	final DownloadApk apk;
	
	public DismissDialogClickListener(DownloadApk downloadApk) {
		this.apk = downloadApk;
	}
	
	
	@Override
	public void onClick(View view) {
		DownloadApk.getDialog(apk).dismiss();
		
		if (DownloadApk.isForce(apk)) {
			Intent turnOffIntent = new Intent("turn off!");
			apk.sendBroadcast(turnOffIntent);
		}

	}

}
