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

/**
 * Handles download messages: what 0 updates progress, 1 means finished, and 2 to 4 mean failure.
 */
public class DownloadHandler extends Handler {
	
	final DownloadApk apk;
	
	public DownloadHandler(DownloadApk paramDownloadApk) {
		super();
		this.apk = paramDownloadApk;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		int num2;
		Intent localIntent;
		switch (paramMessage.what) {
		
		case 0:
			if (DownloadApk.isDownloading(apk)) {
				DownloadApk.getLogBuffer(apk).setLength(0);
				num2 = DownloadApk.getDownloadedSize(apk);
				int num3 = DownloadApk.getTotalSize(apk);
				// Caps the percentage at 100. A zero total with nothing downloaded also lands
				// here, which avoids dividing by zero. For example, 512 of 2048 gives 512*100/2048
				// = 25, shown as "25%".
				if (num2 >= num3) {
					DownloadApk.getLogBuffer(apk).append(100);
				} else {
					int num = DownloadApk.getDownloadedSize(apk) * 100
							/ DownloadApk.getTotalSize(apk);
					DownloadApk.getLogBuffer(apk).append(num);
				}

				DownloadApk.getLogBuffer(apk).append("%");
				// The notification is refreshed only after the counter passes 100, and then the
				// counter resets. This throttles notify calls, while the in-app bar below updates
				// on every message.
				int num4 = DownloadApk.incrementRetryCount(apk);
				if (num4 > 100) {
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
			if (DownloadApk.getDialog(apk) != null) {
				DownloadApk.getDialog(apk).dismiss();
			}
			if (DownloadApk.isDownloading(apk)) {
				if (DownloadApk.isForce(apk)) {
					localIntent = new Intent("turn off!");
					apk.sendBroadcast(localIntent);
				}
				long l = System.currentTimeMillis();

				int num = R.drawable.app_icon;
				String str1 = "正在更新示例客户端";
				DownloadApk.setNotification(apk, new Notification(num, str1, l));
				PendingIntent localPendingIntent;
				RemoteViews localRemoteViews;
				Intent localIntent2;
				Uri localUri;
				String str2;
				
				localIntent2 = new Intent();
				localIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				localIntent2.setAction("android.intent.action.VIEW");
				// Tapping the notification opens the downloaded file with the package-archive MIME
				// type.
				localUri = Uri.parse("file://" + DownloadApk.getApkPath(apk));
				localIntent2.setDataAndType(localUri,
						"application/vnd.android.package-archive");
				// Auto-cancel removes the notification once it is tapped. No-clear keeps a
				// clear-all from removing it.
				int flag = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_NO_CLEAR;
				DownloadApk.getNotification(apk).flags |= flag;
				// FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code
				// take this intent's data.
				localPendingIntent = PendingIntent.getActivity(
						apk, LotteryConfig.nextNotificationId, localIntent2,
						PendingIntent.FLAG_UPDATE_CURRENT);
				str2 = "提示";
				String str3 = "正在更新示例客户端";
				DownloadApk.getNotification(apk).setLatestEventInfo(apk, str2,
						str3, localPendingIntent);

				localRemoteViews = new RemoteViews(apk.getPackageName(),
						R.layout.update_pop);
				DownloadApk.getNotification(apk).contentView = localRemoteViews;
				String str4 = "示例客户端已下载完成，点击安装！";
				DownloadApk.getNotification(apk).contentView.setTextViewText(
						R.id.test_view_id, str4);
				DownloadApk.getNotification(apk).contentView.setTextViewText(
						R.id.download_progress_txt, "");
				DownloadApk.getNotification(apk).contentView.setProgressBar(
						R.id.download_progress_bar, DownloadApk.getTotalSize(apk),
						DownloadApk.getDownloadedSize(apk), false);
				DownloadApk.getNotificationManager(apk).notify(
						0, DownloadApk.getNotification(apk));
				
				// Install starts first. Then the download is stopped, the started flag is cleared,
				// and the service ends.
				DownloadApk.launchInstall(apk);
				DownloadApk.haltDownload(apk);
				DownloadApk.setDownloadStarted(apk, false);
				apk.stopSelf();
			}
			break;

		case 2:
		case 3:
		case 4:
			
			// Notifications are cleared on every failure. what 2 keeps the default message.
			DownloadApk.getNotificationManager(apk).cancelAll();
			String str5 = "升级失败！";
			if (paramMessage.what == 3) {
				str5 = "网络异常，下载失败！";
			} else if (paramMessage.what == 4) {
				str5 = "网络异常，升级失败！";
			}
			if (DownloadApk.getDialog(apk) != null) {
				DownloadApk.getDialog(apk).dismiss();
			}
			if (DownloadApk.isDownloading(apk)) {
				AlertDialog.Builder localBuilder = new AlertDialog.Builder(
						apk);
				localBuilder.setTitle("提示").setMessage(str5)
						.setOnCancelListener(new RetryDialogCancelListener(this))
						.setNegativeButton("确定",
								new RetryDialogClickListener(this));
				AlertDialog localAlertDialog = localBuilder.create();
				localAlertDialog.getWindow().setType(2003);
				// A touch outside does not close the dialog. Back still cancels it through
				// RetryDialogCancelListener.
				localAlertDialog.setCanceledOnTouchOutside(false);
				localAlertDialog.show();
			}
			break;

		}
	}
	
}
