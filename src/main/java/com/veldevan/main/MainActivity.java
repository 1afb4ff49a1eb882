/*
 * Runs the app inside one activity and swaps its pages through a PageNavigator. onCreate fills
 * shared static state in LabelTable and LotteryConfig, installs the sliding-menu view, prunes the
 * image cache and restores cached settings. It then compares the stored help marker with the
 * current version name: a match opens the loading page, and anything else opens a first-run page
 * and rebuilds the launcher shortcut. The pause, resume, stop, destroy and back-key callbacks pass
 * on to the navigator, so pageManager must be set in onCreate before any of them runs. Payment
 * results returned to onActivityResult are shown in a dialog and recorded in paySuccess.
 */
package com.veldevan.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.igexin.slavesdk.MessageManager;
import com.zenletix.core.model.request.RequestConfig;
import com.veldevan.main.model.DownloadApk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.NotificationType;
import com.umeng.fb.UMFeedbackService;

import dalvik.system.VMRuntime;

import java.io.File;

import unnamed.ApiRequester;
import unnamed.BetManager;
import unnamed.ExitDialogListener;
import unnamed.ExitReceiver;
import unnamed.FeedbackForm;
import unnamed.GuideBannerFragment;
import unnamed.ItemViewFactory;
import unnamed.LabelTable;
import unnamed.LoadingActivity;
import unnamed.LocalCache;
import unnamed.LotteryConfig;
import unnamed.LotteryUtils;
import unnamed.MainDialogListener;
import unnamed.MainDismissListener;
import unnamed.PageNavigator;
import unnamed.SlidingMenuPage;

public class MainActivity extends Activity {

    /**
     * Set true only while onResume refreshes the menu and current page, and false again before its
     * update-download check.
     */
    public boolean resuming = false;

    public boolean started = false;

    /**
     * Set true together with started on every onResume; nothing in this class clears either flag.
     */
    public boolean resumed = false;

    /**
     * False when onCreate finds the help marker already equal to the current version name, true
     * when it takes the first-run branch.
     */
    public boolean showHelp = true;

    /**
     * onResume starts the download service only when this is false and the intent carries
     * isActivityBack true; this class never changes it from true.
     */
    public boolean downloadOnReturn = true;

    /**
     * Updated by onActivityResult: true for a "success" pay_result or result code 1, false for
     * fail, cancel or -2; any other result leaves the previous value.
     */
    public boolean paySuccess = false;

    /**
     * Registered in onCreate for the "turn off!" action and unregistered in onDestroy, so one
     * receiver instance serves the whole life of the activity.
     */
    protected BroadcastReceiver turnOffReceiver = new ExitReceiver(this);

    public void BlackOnClick(View v) {
        //背景点击事件,不做操作
    }

    /**
     * Resets the shared static state held by LabelTable, LotteryConfig and BetManager and
     * dismisses any alert before finishing, then asks for a garbage collection.
     */
    public void exitApp() {
        LotteryUtils.dismissAlert();
        LabelTable.release();
        LotteryConfig.resetSelectionState();
        BetManager.getInstance().reset();
        this.finish();
        System.gc();
    }

    /**
     * Asks the launcher to remove a shortcut named after the app label read from PackageManager.
     */
    public void removeShortcut(Context context) {
        Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        String title = null;
        try {
            final PackageManager pm = context.getPackageManager();
            title = pm.getApplicationLabel(pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA)).toString();
        } catch (Exception e) {
            // ignore
        }
        // If the label lookup threw, title is still null here and goes out as the shortcut name.
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        // Built the same way as the target in createShortcut: main action, launcher category and
        // this activity as the class.
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.setClass(context, MainActivity.class);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent1);
        context.sendBroadcast(shortcut);
    }

    /**
     * Sends the same removal request as removeShortcut, but names the shortcut with a fixed string
     * instead of the package label, so no lookup is involved.
     */
    public void removeFixedShortcut(Context context) {
        Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        String title = "示例应用";
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.setClass(context, MainActivity.class);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent1);
        context.sendBroadcast(shortcut);
    }

    /**
     * A null data intent returns with no dialog. Any other result shows the dialog, and if it
     * matches neither the pay_result values nor the request-code check, the message is empty.
     * pay_result is compared case-insensitively with success, fail and cancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (null == data) {
            return;
        }
        //第三方支付返回值
        String labelContent = "";
        // The extras are read from data only when it carries a bundle.
        if (null != data.getExtras() && null != data.getExtras().getString("pay_result")) {
            String thirdPayResult = data.getExtras().getString("pay_result");
            if (thirdPayResult.equalsIgnoreCase("success")) {
                labelContent = "支付成功！";
                paySuccess = true;
            } else if (thirdPayResult.equalsIgnoreCase("fail")) {
                labelContent = "支付失败！";
                paySuccess = false;
            } else if (thirdPayResult.equalsIgnoreCase("cancel")) {
                labelContent = "用户取消了支付";
                paySuccess = false;
            }
        }

        //ZSHT支付控件支付结果
        if (requestCode == 1048577 && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            // This switch runs after the pay_result check, so its message and flag win when both
            // apply; result codes other than 1 and -2 keep the earlier values.
            switch (resultCode) {
                case 1:
                    // 支付成功
                    labelContent = bundle.getString("zsht_success");
                    paySuccess = true;
                    break;
                case -2: {
                    // 支付失败
                    String failMsg = bundle.getString("zsht_failed");
                    labelContent = "支付失败：" + failMsg;
                    paySuccess = false;
                    break;
                }
                default:
                    break;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(labelContent);
        builder.setInverseBackgroundForced(true);
        // The only button hands control to MainDialogListener with this activity.
        builder.setNegativeButton("确定", new MainDialogListener(this));
        AlertDialog alert = builder.create();
        // Touching outside cannot close the dialog, so the user must press the button.
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Order matters here: LabelTable gets the activity, context, inflater and screen size before
     * initAll and the other init calls, the cache gets its context before any read, and
     * pageManager exists before the first startPage.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This static reference later serves as the context for analytics events, the ShortCut
        // preferences and the download service.
        LabelTable.mainActivity = this;
        LotteryConfig.updatePromptPending = true;

        LabelTable.appContext = getApplicationContext();
        LabelTable.layoutInflater = LayoutInflater.from(LabelTable.mainActivity);
        // screenWidth gets the display width and screenHeight the height.
        LabelTable.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        LabelTable.screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        LabelTable.initAll();
        LotteryConfig.initGameCodeNames();
        ItemViewFactory.init(LabelTable.appContext);
        LotteryConfig.initGameCodeNames();
        LotteryConfig.initChaseTypeNames();
        LotteryConfig.initGameNameCodes();
        LotteryConfig.initZodiacNames();
        LotteryConfig.initSizeParityNames();
        LotteryConfig.initSpecialNumberNames();
        LotteryConfig.initPlayTypeNames();
        LotteryConfig.initProvinceCityData();

        LotteryConfig.deviceModel = android.os.Build.MODEL;
        LotteryConfig.osVersionRelease = android.os.Build.VERSION.RELEASE;
        // Both values start from zero each time this activity is created.
        LotteryUtils.timestamp = 0;
        LotteryUtils.counter = 0;

        // The cache needs a context before the getString and saveString calls below.
        LocalCache.getInstance().setContext(LabelTable.appContext);

        // The sliding-menu page builds its view with a null argument, and that view becomes the
        // whole content of the activity.
        SlidingMenuPage.getInstance().onLoadView((Object) null);
        setContentView(SlidingMenuPage.getInstance().getView());
        pageManager = new PageNavigator();

        //图片过多时清除sdcard下的图片缓存文件夹
        try {
            // When the cache folder holds at least LabelTable.maxCount entries, every file in it
            // is deleted and then the folder itself. For example, if maxCount were 200, 199 files
            // are kept and 200 clear the folder.
            LabelTable.externalStoragePath = Environment.getExternalStorageDirectory().getPath();
            File file = new File(LabelTable.externalStoragePath + "/zenletix/.image");
            if (file.exists() && file.listFiles().length >= LabelTable.maxCount) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
                file.delete();
            }
        } catch (Exception e1) {
            // A null from listFiles or any storage error ends up here; startup goes on without
            // clearing.
            e1.printStackTrace();
        }

        // Registers a new ApiRequester with RequestConfig before any page is started.
        RequestConfig.setProxyRequest(new ApiRequester());

        LotteryConfig.cachedMd5Password = LocalCache.getInstance().getString("md5Password");
        LotteryConfig.appKey = LocalCache.getInstance().getString("appkey");
        LotteryConfig.channelSourceId = LocalCache.getInstance().getString("sourceId");
        // The channel id comes from manifest metadata only when the cache holds none, and is then
        // saved so later launches reuse it; the analytics event is logged only on that first read.
        if (TextUtils.isEmpty(LotteryConfig.channelSourceId)) {
            MobclickAgent.onEvent(LabelTable.mainActivity, "100200");
            LotteryConfig.channelSourceId = LotteryUtils.getMetaData(this, "UMENG_CHANNEL");
            LocalCache.getInstance().saveString("sourceId", LotteryConfig.channelSourceId);
        }
        LotteryConfig.clientPlatform = LocalCache.getInstance().getString("platform");
        // Platform follows the same read-once-then-cache rule as the channel id, without the
        // event.
        if (TextUtils.isEmpty(LotteryConfig.clientPlatform)) {
            LotteryConfig.clientPlatform = LotteryUtils.getMetaData(this, "PLATFORM");
            LocalCache.getInstance().saveString("platform", LotteryConfig.clientPlatform);
        }
        String help = LocalCache.getInstance().getString("newHelp");
        // A stored marker equal to the current version name marks a repeat launch of this version:
        // the first-run page is skipped, and a shortcut is created only if the ShortCut preference
        // does not hold "true".
        if (help != null && help.equals(LotteryConfig.clientVersionName)) {
            //判断是否已创建快捷方式
            SharedPreferences shortcut = LabelTable.mainActivity.getSharedPreferences("ShortCut", MODE_PRIVATE);
            // A missing value, or any value other than "true", counts as no shortcut yet.
            if (shortcut.getString("save", null) == null || shortcut.getString("save", null).equals("true") != true) {
                createShortcut();
            }
            showHelp = false;
            pageManager.startPage(LoadingActivity.class, null);
        } else {
            //如果当前安装版本与原来不等于则将保存值改为当前最新版本值
            LocalCache.getInstance().saveString("newHelp", LotteryConfig.clientVersionName);
            // Even on this branch the loading page is chosen when LabelTable.initialized is
            // already true; otherwise the guide page opens.
            if (LabelTable.initialized) {
                pageManager.startPage(LoadingActivity.class, null);
            } else {
                pageManager.startPage(GuideBannerFragment.class, null);
            }
            showHelp = true;
            LocalCache.getInstance().clear("cache_auto_login_un_key");
            LocalCache.getInstance().clear("cache_auto_login_pw_key");
            removeFixedShortcut(LabelTable.appContext);
            removeShortcut(LabelTable.appContext);
            createShortcut();
        }
        MobclickAgent.onEvent(LabelTable.mainActivity, "100100");
        //设置新消息通知类型,设置为AlertDialog方式提示
        UMFeedbackService.enableNewReplyNotification(this, NotificationType.AlertDialog);
        UMFeedbackService.setFeedBackListener(new FeedbackForm());

        // The heap utilization target and minimum heap size both come from LotteryConfig.
        VMRuntime.getRuntime().setTargetHeapUtilization(LotteryConfig.targetHeapUtilization);
        VMRuntime.getRuntime().setMinimumHeapSize(LotteryConfig.minHeapSizeBytes);

        MessageManager.getInstance().initialize(this.getApplicationContext());

        IntentFilter filter = new IntentFilter();
        // Only broadcasts whose action is exactly "turn off!", space and exclamation mark
        // included, reach turnOffReceiver.
        filter.addAction("turn off!");
        registerReceiver(turnOffReceiver, filter);
    }

    /**
     * 创建桌面快捷启动图标
     */
    private void createShortcut() {
        // On the two listed device models nothing happens: no broadcast is sent and the ShortCut
        // preference is not written.
        if (!(Build.MODEL.equals("MI-ONE Plus") || Build.MODEL.equals("MI 2"))) {

            Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

            // 快捷方式图标和名称
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_launcher));
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
            // A false duplicate extra asks the launcher not to add a second copy of an existing
            // shortcut.
            shortcut.putExtra("duplicate", false);
            // 指定当前的Activity为快捷方式启动的对象
            Intent intent1 = new Intent(Intent.ACTION_MAIN);
            intent1.addCategory(Intent.CATEGORY_LAUNCHER);
            intent1.setClass(this, MainActivity.class);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent1);

            // 发送广播
            sendBroadcast(shortcut);
            // Writing "true" under save lets the repeat-launch path in onCreate skip creating
            // another shortcut.
            SharedPreferences.Editor editor = LabelTable.mainActivity.getSharedPreferences("ShortCut", MODE_PRIVATE).edit();
            editor.putString("save", "true");
            editor.commit();
        }
    }

    /**
     * Created in onCreate; every lifecycle and back-key handler below dereferences it.
     */
    public PageNavigator pageManager;

    /**
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the navigator's pages, then drops the receiver registered in onCreate;
        // unregistering a receiver that is not registered throws.
        pageManager.clearAll();
        unregisterReceiver(turnOffReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bResult = false;

        // Back always consumes the event. The navigator goes back a page if it can; otherwise an
        // exit confirmation appears, except on the loading page, where the key does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!pageManager.goBack()) {

                if (!pageManager.getCurrentPage().getClass().equals(LoadingActivity.class)) {
                    LotteryUtils.showConfirmDialog("提示", "是否要退出应用?", "取消", "确定",
                            new MainDismissListener(this),
                            new ExitDialogListener(this));
                }

            }
            bResult = true;
        } else {
            // Other keys get the default Activity handling.
            bResult = super.onKeyDown(keyCode, event);
        }

        return bResult;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume read the type and isActivityBack extras of the
        // newest launch rather than the first one.
        setIntent(intent);
    }

    /**
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Analytics pause first, then the current page is paused.
        MobclickAgent.onPause(this);  //友盟
        pageManager.pauseCurrent();

    }

    /**
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        resuming = true;

        // The user id and sign key are reloaded from the cache on every resume; a missing sign key
        // becomes an empty string, while a missing user id stays null.
        LotteryConfig.loggedInUserId = LocalCache.getInstance().getString("UID");
        LotteryConfig.userSignKey = LocalCache.getInstance().getString("SignKey") == null ? "" : LocalCache.getInstance().getString("SignKey");
        // The left menu page is refreshed only if it exists and the sliding view has it open.
        if (SlidingMenuPage.getInstance().leftFragment != null && SlidingMenuPage.getInstance().slidingView.isLeftOpen()) {
            SlidingMenuPage.getInstance().leftFragment.refreshPage();
        }
        resumed = true;
        started = true;
        // The value is -1 when the intent carries no type extra.
        LotteryConfig.pushMessageType = getIntent().getIntExtra("type", -1);
        pageManager.resumeCurrent();


        resuming = false;
        //升级
        if (this.getIntent().getBooleanExtra("isActivityBack", false) == true && !downloadOnReturn) {
            // The service gets the update URL from LotteryConfig and a flag to show loading.
            Intent intent = new Intent(LabelTable.mainActivity, DownloadApk.class);
            intent.putExtra("url", LotteryConfig.updateDownloadUrl);
            intent.putExtra("isShowLoading", true);
            // Inside this branch the extra is already known to be true, so the default true is
            // never used.
            intent.putExtra("isActivityBack", this.getIntent().getBooleanExtra("isActivityBack", true));
            LabelTable.mainActivity.startService(intent);
        }
    }

    /**
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop() {
        super.onStop();

        pageManager.stopCurrent();
    }

}
