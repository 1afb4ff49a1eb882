/*
 * Downloads an update package in a background service and offers to install it. onStartCommand
 * reads the URL and flags from the intent, then shows an update prompt, an install prompt or the
 * progress dialog, depending on the downloadStarted and fromActivityBack state. downloadFile
 * streams the HTTP response into apkPath in 2048-byte chunks and posts MSG_* codes to the handler.
 * It records the version under "downVersion" in LocalCache only after a full read, and
 * showAlreadyDownloadedDialog trusts the file only when that value matches. The volatile
 * downloading flag is read by the read loop and cleared by stopDownload and onDestroy, and
 * onCreate must have set apkPath and the notification before any download starts.
 */
package com.veldevan.main.model;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.MainActivity;
import com.veldevan.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;

import unnamed.LabelTable;
import unnamed.LotteryUtils;
import unnamed.LocalCache;
import unnamed.ApkDownloadClickListener;
import unnamed.TerminateClickListener;
import unnamed.CleanExitClickListener;
import unnamed.TerminateCancelListener;
import unnamed.DismissDialogClickListener;
import unnamed.DismissDialogCancelListener;
import unnamed.RetryDownloadClickListener;
import unnamed.DownloadWatchThread;
import unnamed.DownloadHandler;
import unnamed.CloseAppClickListener;
import unnamed.CloseAppCancelListener;
import unnamed.QuitAppClickListener;
import unnamed.ApkInstallClickListener;
import unnamed.QuitAppCancelListener;
import unnamed.ExitWithCleanupClickListener;
import unnamed.StopAppClickListener;
import unnamed.StopAppCancelListener;
import unnamed.LotteryConfig;

/**
 * Shares its state with the listener, thread and handler classes through the static accessors
 * below, each of which takes the instance as its first argument.
 */
public class DownloadApk extends Service {
    /**
     * Network codes from getNetworkType: anything other than NET_NORMAL, including NET_NONE, makes
     * downloadFile take the rewritten proxy route.
     */
    private static int NET_NORMAL = 1;
    private static int NET_WAP = 2;
    private static int NET_NONE = 0;
    private String apkPath = "";
    /**
     * Replaced by the response's Content-Length in downloadFile, which is -1 when the server sends
     * none; the starting value of 1 keeps it nonzero before the first response.
     */
    private int totalSize = 1;
    private int downloadedSize = 0;
    /**
     * Volatile because stopDownload and onDestroy clear it while downloadFile may be reading it in
     * its loop on another thread; once cleared, the loop ends after the current chunk and no error
     * codes are posted.
     */
    private volatile boolean downloading = true;
    private String downloadUrl = "";
    /**
     * Milliseconds, used as both the connect timeout and the read timeout.
     */
    private int timeout = 20 * 1000;
    private Handler handler;
    /**
     * Codes sent as empty messages to the handler: MSG_PROGRESS after each chunk, MSG_FINISHED
     * when the read ends, and the error codes from the failing branches of downloadFile.
     */
    private final int MSG_PROGRESS = 0;
    private final int MSG_FINISHED = 1;
    private final int MSG_ERROR = 2;
    private final int MSG_NET_ERROR = 3;
    private final int MSG_IO_ERROR = 4;
    private Notification notification;
    private NotificationManager notificationManager;
    private boolean force;
    private boolean showLoading;
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private TextView progressText;
    private StringBuffer logBuffer = new StringBuffer();
    private int retryCount = 0;

    /**
     * Keeps startDownloadIfNeeded from starting a second DownloadWatchThread; it is set there and
     * cleared by stopDownload or setDownloadStarted.
     */
    private boolean downloadStarted = false;
    /**
     * Taken from the "isActivityBack" extra; when true, onStartCommand only reopens the progress
     * dialog for a running download and never prompts.
     */
    private boolean fromActivityBack = false;

    /**
     * The handler is built with the instance so it exists before any command arrives; onDestroy
     * nulls it, which is why downloadFile checks it before most posts.
     */
    public DownloadApk() {
        handler = new DownloadHandler(this);
    }

    // Static accessors used by the dialog listeners, the download thread and the handler.
    public static int setRetryCount(DownloadApk apk, int retryCount) {
        apk.retryCount = retryCount;
        return retryCount;
    }

    public static Notification setNotification(DownloadApk apk, Notification notification) {
        apk.notification = notification;
        return notification;
    }

    public static void openProgressDialog(DownloadApk apk) {
        apk.showProgressDialog();
    }

    public static void removeApkFile(DownloadApk apk, String filePath) {
        apk.deleteApkFile(filePath);
    }

    public static boolean setDownloadStarted(DownloadApk apk, boolean started) {
        apk.downloadStarted = started;
        return started;
    }

    public static void beginDownload(DownloadApk apk) {
        apk.startDownloadIfNeeded();
    }

    public static boolean isForce(DownloadApk apk) {
        return apk.force;
    }

    public static void haltDownload(DownloadApk apk) {
        apk.stopDownload();
    }

    public static void launchInstall(DownloadApk apk) {
        apk.installApk();
    }

    public static AlertDialog getDialog(DownloadApk apk) {
        return apk.dialog;
    }

    public static NotificationManager getNotificationManager(DownloadApk apk) {
        return apk.notificationManager;
    }

    public static String getApkPath(DownloadApk apk) {
        return apk.apkPath;
    }

    public static boolean isDownloading(DownloadApk apk) {
        return apk.downloading;
    }

    public static void runDownload(DownloadApk apk) {
        apk.downloadFile();
    }

    public static StringBuffer getLogBuffer(DownloadApk apk) {
        return apk.logBuffer;
    }

    public static int getDownloadedSize(DownloadApk apk) {
        return apk.downloadedSize;
    }

    public static int getTotalSize(DownloadApk apk) {
        return apk.totalSize;
    }

    /**
     * Pre-increments, so a count of 2 becomes 3 and 3 is returned.
     */
    public static int incrementRetryCount(DownloadApk apk) {
        return ++apk.retryCount;
    }

    public static Notification getNotification(DownloadApk apk) {
        return apk.notification;
    }

    public static ProgressBar getProgressBar(DownloadApk apk) {
        return apk.progressBar;
    }

    public static TextView getProgressText(DownloadApk apk) {
        return apk.progressText;
    }

    /**
     * Returns true only when LocalCache's "downVersion" equals LotteryConfig.updateVersion and a
     * file exists at apkPath. Any cached progress dialog is dismissed before the install prompt
     * appears.
     */
    private boolean showAlreadyDownloadedDialog() {
        String lastDowned = LocalCache.getInstance().getString(this, "downVersion");
        if (lastDowned != null && lastDowned.equals(LotteryConfig.updateVersion) && fileExists(apkPath)) {
            if (dialog != null)
                dialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(DownloadApk.this);
            // On releases starting with "4", the install and later actions use swapped button
            // slots and different listener classes compared with the else branch.
            if (LotteryConfig.osVersionRelease.startsWith("4")) {
                builder.setTitle("提示").setMessage("您已经下载了最新版本，可以直接安装")
                    .setOnCancelListener(new StopAppCancelListener(this))
                    .setNegativeButton("以后再说", new StopAppClickListener(this))
                    .setPositiveButton("立即安装", new ExitWithCleanupClickListener(this));
            } else {
                builder.setTitle("提示").setMessage("您已经下载了最新版本，可以直接安装")
                    .setOnCancelListener(new TerminateCancelListener(this))
                    .setNegativeButton("立即安装", new CleanExitClickListener(this))
                    .setPositiveButton("以后再说", new TerminateClickListener(this));
            }
            AlertDialog showDialog = builder.create();
            // A Service has no activity window, so the dialog needs a system window type to be
            // shown at all.
            showDialog.getWindow().setType(LayoutParams.TYPE_SYSTEM_ALERT);
            // Outside touches are ignored, so the dialog closes only through its buttons or a
            // cancel, which runs the cancel listener.
            showDialog.setCanceledOnTouchOutside(false);
            showDialog.show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inflates and creates the dialog once and caches the progress views in fields that the
     * handler reads through getProgressBar and getProgressText. Later calls only re-show the same
     * dialog.
     */
    private void showProgressDialog() {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(DownloadApk.this);
            View popupView = LayoutInflater.from(this).inflate(R.layout.apkdownload, null);
            progressText = (TextView) popupView.findViewById(R.id.moinfo);
            progressBar = (ProgressBar) popupView.findViewById(R.id.progress);
            Button cancelBtn = (Button) popupView.findViewById(R.id.cancelbutton);
            Button okBtn = (Button) popupView.findViewById(R.id.okbutton);
            builder.setView(popupView);
            dialog = builder.create();
            dialog.getWindow().setType(LayoutParams.TYPE_SYSTEM_ALERT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The listeners are wired after show(); the cancel button and the dialog's cancel
            // share one behaviour class, while the ok button gets RetryDownloadClickListener.
            cancelBtn.setOnClickListener(new DismissDialogClickListener(this));
            dialog.setOnCancelListener(new DismissDialogCancelListener(this));
            okBtn.setOnClickListener(new RetryDownloadClickListener(this));
        } else {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * When no completed file is on record, it posts notification id 0 and clears "downVersion", so
     * an older or partial file at apkPath is not offered for install until downloadFile marks a
     * full read. It starts at most one watch thread.
     */
    private void startDownloadIfNeeded() {
        if (!showAlreadyDownloadedDialog()) {
            notificationManager.notify(0, notification);
            LocalCache.getInstance().putString(this, "downVersion", "");
            if (!downloadStarted) {
                downloadStarted = true;
                new DownloadWatchThread(this).start();
            }
        }
    }

    /**
     * Clearing downloadStarted lets a later startDownloadIfNeeded start a new watch thread.
     */
    private void stopDownload() {
        downloading = false;
        downloadStarted = false;
    }

    /**
     * A missing file is skipped; the result of delete() is not checked.
     */
    private void deleteApkFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * With mounted external storage the path is <external root>/zenletix/newClient.apk and the
     * folder is created if absent. Otherwise it falls back to an app-private directory from
     * getDir. Both downloadFile and installApk use this one path.
     */
    private String buildApkPath() {
        String status = Environment.getExternalStorageState();
        StringBuffer apkPath = new StringBuffer();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            apkPath.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            apkPath.append("/zenletix");
            File file = new File(apkPath.toString());
            if (!file.exists()) {
                file.mkdir();
            }
            apkPath.append("/newClient.apk");
        } else {
            apkPath.append(getDir("zenletix", Context.MODE_PRIVATE).getPath());
            apkPath.append("/newClient.apk");
        }
        return apkPath.toString();
    }

    // Routes the request through the WAP gateway proxy.
    private String rewriteToLocalHost(String url) {
         return "http://10.0.0.172:80/" + url.substring(url.indexOf("/", "http://".length() + 1) + 1);
     }

    private String extractHost(String url) {
        int start = "http://".length();
        return url.substring(start, url.indexOf("/", start));
    }

    /**
     * Wi-Fi maps straight to NET_NORMAL. Other networks are classed by detectNetworkType, which
     * looks up the active network again, and no active network gives NET_NONE.
     */
    private int getNetworkType() {
        int type = NET_NONE;
        ConnectivityManager connectManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectManager.getActiveNetworkInfo();
        if (null != info) {
            if (info.getTypeName().equalsIgnoreCase("wifi")) {
                type = NET_NORMAL;
            } else {
                type = detectNetworkType();
            }
        }
        return type;
    }

    private void installApk() {
        if (fileExists(apkPath)) {
            if (!isExternalStorageMounted()) {
                Process process = null;
                try {
                    String command = "chmod 644 " + apkPath;
                    process = Runtime.getRuntime().exec(command);
                    process.waitFor();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    process.destroy();
                }
            }
            Intent intent = new Intent();
            // Needed because startActivity is called from a Service rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    private boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * Binding is not supported; the service is only driven by start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        apkPath = buildApkPath();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        long when = System.currentTimeMillis();
        notification = new Notification(R.drawable.native_noti_icon, "正在更新乐彩彩票", when);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isActivityBack", true);
        // FLAG_NO_CLEAR keeps the user from swiping the ongoing notification away.
        notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_AUTO_CANCEL;
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's
        // "isActivityBack" extra.
        PendingIntent contentIntent = PendingIntent.getActivity(this, LotteryConfig.nextNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(this, "提示", "正在更新乐彩彩票", contentIntent);

        // Set after setLatestEventInfo, so this custom layout replaces the standard content view
        // that call built.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.progress_bar);
        notification.contentView = remoteViews;
    }

    @Override
    public void onDestroy() {
        // Stops the read loop. Nulling handler makes downloadFile skip its guarded posts, though
        // the catch blocks still post when downloading is true.
        downloading = false;
        apkPath = null;
        handler = null;
        downloadUrl = null;
        notificationManager = null;
        notification = null;
        System.gc();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents without a "url" extra, including null ones, change nothing and only reach the
        // superclass.
        if (intent != null && intent.hasExtra("url")) {
            downloadUrl = intent.getStringExtra("url");
            force = intent.getBooleanExtra("isForce", false);
            showLoading = intent.getBooleanExtra("isShowLoading", true);
            fromActivityBack = intent.getBooleanExtra("isActivityBack", false);
            LotteryUtils.ignore("当前网络下载地址：" + downloadUrl + " " + LotteryConfig.osVersionRelease);
            // With no download running, the user gets either the install prompt for a finished
            // file or the update prompt. With one running, the progress dialog is shown, or a
            // toast if showLoading is false.
            if (!fromActivityBack) {
                if (!downloadStarted) {
                    if (!showAlreadyDownloadedDialog()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DownloadApk.this);
                        // On releases starting with "4", the upgrade and later actions swap button
                        // slots compared with the else branch, as in showAlreadyDownloadedDialog.
                        if (LotteryConfig.osVersionRelease.startsWith("4")) {
                            builder.setTitle("提示").setMessage("更新内容：\n" + LotteryConfig.updateLogText)
                                .setOnCancelListener(new CloseAppCancelListener(this))
                                .setNegativeButton("以后再说", new CloseAppClickListener(this))
                                .setPositiveButton("立即升级", new ApkDownloadClickListener(this));
                        } else {
                            builder.setTitle("提示").setMessage("更新内容：\n" + LotteryConfig.updateLogText)
                                .setOnCancelListener(new QuitAppCancelListener(this))
                                .setNegativeButton("立即升级", new ApkInstallClickListener(this))
                                .setPositiveButton("以后再说", new QuitAppClickListener(this));
                        }
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setType(LayoutParams.TYPE_SYSTEM_ALERT);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }

                } else {
                    if (showLoading) {
                        showProgressDialog();
                    } else {
                        Toast.makeText(this, "正在下载最新版本", 1000).show();
                    }
                }
            } else {
                if (downloadStarted) {
                    showProgressDialog();
                }
            }
        }
        // The default return lets the system restart the service with a null intent, which the
        // null check above absorbs.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * For non-Wi-Fi networks, the extra info (the access point name) is compared with the four
     * listed names. A match gives NET_WAP; anything else, including null, gives NET_NORMAL.
     */
    public int detectNetworkType() {
        int type = NET_NONE;
        ConnectivityManager connectManager = (ConnectivityManager) LabelTable.appContext.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectManager.getActiveNetworkInfo();
        if (null != info) {
            if (info.getTypeName().equalsIgnoreCase("wifi")) {
                type = NET_NORMAL;
            } else {
                String netType = info.getExtraInfo();
                type = ("cmwap".equals(netType) || "3gwap".equals(netType) || "uniwap".equals(netType) || "#777".equals(netType)) ?
                        NET_WAP : NET_NORMAL;
            }
        }
        return type;
    }

    /**
     * Opens the connection, direct or through the rewritten route, and streams a 200 response into
     * apkPath. Each chunk adds to downloadedSize before a progress post. Other responses and
     * exceptions map to MSG_ERROR, MSG_NET_ERROR or MSG_IO_ERROR, posted only while downloading is
     * still true.
     */
    private void downloadFile() {
        FileOutputStream fos = null;
        InputStream is = null;
        HttpURLConnection connection = null;
        try {
            URL httpUrl = null;
            if (downloading) {
                // Only NET_NORMAL connects directly; NET_WAP and NET_NONE both use the rewritten
                // URL.
                if (getNetworkType() == NET_NORMAL) {
                    try {
                        httpUrl = new URL(downloadUrl);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    connection = (HttpURLConnection) httpUrl.openConnection();
                } else {
                    connection = (HttpURLConnection) new URL(rewriteToLocalHost(downloadUrl)).openConnection();
                    connection.setRequestProperty("X-Online-Host", extractHost(downloadUrl));
                }
                connection.setUseCaches(false);
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.connect();
            }
            if (connection.getResponseCode() == 200 && downloading) {
                is = connection.getInputStream();
                // Overwrites any earlier file at apkPath from the start.
                fos = new FileOutputStream(new File(apkPath));
                totalSize = connection.getContentLength();
                downloadedSize = 0;
                byte[] data = new byte[2048];
                int len = 0;
                // read() runs before downloading is checked, so a chunk read just after a stop is
                // dropped rather than written.
                while ((len = is.read(data)) != -1 && downloading) {
                    downloadedSize += len;
                    fos.write(data, 0, len);
                    try {
                        // 30 ms per 2048-byte chunk caps throughput near 2048 / 0.03 ≈ 68,000
                        // bytes per second and also paces the progress messages.
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (handler != null)
                        handler.sendEmptyMessage(MSG_PROGRESS);
                }
                // The version is recorded only if the stream ended, no stop came and the size
                // matches or is unknown. For example, stopping at 3,000,000 of 5,000,000 bytes
                // records nothing, yet MSG_FINISHED is still posted below.
                if (len == -1 && downloading && (totalSize < 0 || downloadedSize == totalSize))
                    LocalCache.getInstance().putString(this, "downVersion", LotteryConfig.updateVersion);
                if (handler != null)
                    handler.sendEmptyMessage(MSG_FINISHED);
            } else {
                // A non-200 status is reported only when no stop was requested.
                if (downloading && handler != null)
                    handler.sendEmptyMessage(MSG_ERROR);
            }
            if (is != null)
                is.close();
            if (fos != null)
                fos.close();
            connection.disconnect();
        } catch (SocketException e) {
            e.printStackTrace();
            if (downloading) {
                handler.sendEmptyMessage(MSG_NET_ERROR);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (downloading) {
                handler.sendEmptyMessage(MSG_IO_ERROR);
            }
        }  catch (Exception e) {
            e.printStackTrace();
            if (downloading) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        } finally {
            // Runs on every path, so the connection and streams are also released when an
            // exception skipped the closes above.
            if (connection != null) {
                connection.disconnect();
            }
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
