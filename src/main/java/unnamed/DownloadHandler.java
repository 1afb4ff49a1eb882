/*
 * Turns numbered download messages into UI updates for a DownloadApk service. It runs on the
 * looper of the thread that built it, since the no-argument Handler constructor takes the current
 * thread's looper. What 0 reports progress, what 1 reports completion, and what 2, 3 and 4 report
 * failures with different texts. Progress and completion act only while isDownloading is true.
 * Completion and failure first dismiss any progress dialog, and failure also clears every
 * notification. The failure alert's button and cancel actions go through the retry listeners,
 * which reach the service via this handler's apk field.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import com.veldevan.main.model.DownloadApk;
import com.veldevan.main.R;

public class DownloadHandler extends Handler {
	
	/**
	 * Service whose state every branch reads and writes; the retry listeners also read it.
	 */
	final DownloadApk apk;
	
	public DownloadHandler(DownloadApk service) {
		super();
		this.apk = service;
	}

	@Override
	public void handleMessage(Message msg) {
		int downloadedSize;
		Intent closeIntent;
		switch (msg.what) {
		
		case 0:
			if (DownloadApk.isDownloading(apk)) {
				// The shared buffer is emptied and rebuilt as the percent text on each progress
				// message.
				DownloadApk.getLogBuffer(apk).setLength(0);
				downloadedSize = DownloadApk.getDownloadedSize(apk);
				int totalSize = DownloadApk.getTotalSize(apk);
				// A size at or past the total shows 100, which also skips the division when total
				// and downloaded are both 0. Otherwise, for example, 512 of 2048 gives
				// 512*100/2048 = 25.
				if (downloadedSize >= totalSize) {
					DownloadApk.getLogBuffer(apk).append(100);
				} else {
					int percent = DownloadApk.getDownloadedSize(apk) * 100
							/ DownloadApk.getTotalSize(apk);
					DownloadApk.getLogBuffer(apk).append(percent);
				}

				DownloadApk.getLogBuffer(apk).append("%");
				// The notification is repainted only after the returned counter exceeds 100, and
				// the counter is then reset to 0. The dialog's bar and text below update on every
				// message.
				int refreshCount = DownloadApk.incrementRetryCount(apk);
				if (refreshCount > 100) {
					DownloadApk.getNotification(apk).contentView.setTextViewText(
							R.id.download_progress_txt, DownloadApk.getLogBuffer(apk)
									.toString());
					DownloadApk.getNotification(apk).contentView.setProgressBar(
							R.id.download_progress_bar, DownloadApk.getTotalSize(apk),
							DownloadApk.getDownloadedSize(apk), false);
					DownloadApk.getNotificationManager(apk).notify(
							0, DownloadApk.getNotification(apk));
					DownloadApk.setRetryCount(apk, 0);
				}
				DownloadApk.getProgressBar(apk).setMax(DownloadApk.getTotalSize(apk));
				DownloadApk.getProgressBar(apk).setProgress(DownloadApk.getDownloadedSize(apk));
				DownloadApk.getProgressText(apk).setText(DownloadApk.getLogBuffer(apk).toString());
			}
			break;

		case 1:
			// The progress dialog is dismissed whether or not a download is still flagged as
			// running.
			if (DownloadApk.getDialog(apk) != null) {
				DownloadApk.getDialog(apk).dismiss();
			}
			if (DownloadApk.isDownloading(apk)) {
				if (DownloadApk.isForce(apk)) {
					closeIntent = new Intent("turn off!");
					apk.sendBroadcast(closeIntent);
				}
				long now = System.currentTimeMillis();

				int iconId = R.drawable.app_icon;
				String tickerText = "正在更新示例客户端";
				// A new notification replaces the progress one; tapping it fires the install
				// intent built below.
				DownloadApk.setNotification(apk, new Notification(iconId, tickerText, now));
				PendingIntent pendingIntent;
				RemoteViews remoteViews;
				Intent installIntent;
				Uri apkUri;
				String title;
				
				installIntent = new Intent();
				installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				installIntent.setAction("android.intent.action.VIEW");
				apkUri = Uri.parse("file://" + DownloadApk.getApkPath(apk));
				installIntent.setDataAndType(apkUri,
						"application/vnd.android.package-archive");
				// Auto-cancel removes the notification once it is tapped; no-clear keeps "clear
				// all" from removing it.
				int notifyFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_NO_CLEAR;
				DownloadApk.getNotification(apk).flags |= notifyFlags;
				// FLAG_UPDATE_CURRENT keeps an existing PendingIntent with the same request code
				// and replaces its extras with this intent's.
				pendingIntent = PendingIntent.getActivity(
						apk, LotteryConfig.nextNotificationId, installIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				title = "提示";
				String contentText = "正在更新示例客户端";
				DownloadApk.getNotification(apk).setLatestEventInfo(apk, title,
						contentText, pendingIntent);

				remoteViews = new RemoteViews(apk.getPackageName(),
						R.layout.update_pop);
				// The custom layout replaces the content view that setLatestEventInfo set. The
				// finished text fills it, the progress text is blanked, and the bar is left at the
				// final sizes.
				DownloadApk.getNotification(apk).contentView = remoteViews;
				String finishedText = "示例客户端已下载完成，点击安装！";
				DownloadApk.getNotification(apk).contentView.setTextViewText(
						R.id.test_view_id, finishedText);
				DownloadApk.getNotification(apk).contentView.setTextViewText(
						R.id.download_progress_txt, "");
				DownloadApk.getNotification(apk).contentView.setProgressBar(
						R.id.download_progress_bar, DownloadApk.getTotalSize(apk),
						DownloadApk.getDownloadedSize(apk), false);
				// Id 0 matches the progress notification, so this posts over it instead of adding
				// a second one.
				DownloadApk.getNotificationManager(apk).notify(
						0, DownloadApk.getNotification(apk));
				
				// Only after the notification is posted is the install launched, the download
				// halted, the started flag cleared and the service stopped.
				DownloadApk.launchInstall(apk);
				DownloadApk.haltDownload(apk);
				DownloadApk.setDownloadStarted(apk, false);
				apk.stopSelf();
			}
			break;

		case 2:
		case 3:
		case 4:
			
			// Failure clears all notifications first, even when no download is flagged as running.
			DownloadApk.getNotificationManager(apk).cancelAll();
			// This is the default text for what 2; what 3 and what 4 swap in their own texts.
			String failureText = "升级失败！";
			if (msg.what == 3) {
				failureText = "网络异常，下载失败！";
			} else if (msg.what == 4) {
				failureText = "网络异常，升级失败！";
			}
			if (DownloadApk.getDialog(apk) != null) {
				DownloadApk.getDialog(apk).dismiss();
			}
			// The window type is set before show, and outside touches don't cancel the alert. Both
			// the button and cancel halt the download, delete the file and stop the service.
			if (DownloadApk.isDownloading(apk)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						apk);
				builder.setTitle("提示").setMessage(failureText)
						.setOnCancelListener(new RetryDialogCancelListener(this))
						.setNegativeButton("确定",
								new RetryDialogClickListener(this));
				AlertDialog dialog = builder.create();
				dialog.getWindow().setType(2003);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
			break;

		}
	}
	
}
