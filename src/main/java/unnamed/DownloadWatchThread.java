/*
 * Background thread that calls runDownload on its service when started, but only if the service
 * reports a download in progress.
 */
package unnamed;

import com.veldevan.main.model.DownloadApk;

public class DownloadWatchThread extends Thread {

	
	final DownloadApk apk;
	
	public DownloadWatchThread(DownloadApk downloadApk) {
		super();
		this.apk = downloadApk;
	}

	public void run() {
		if (DownloadApk.isDownloading(apk)) {
			DownloadApk.runDownload(apk);
		}
	}

}
