/*
 * Drives a restarted MainActivity through joining a syndicate plan, news, push settings and push
 * notifications, help pages and update offers. Several tests then GET the local server's state at
 * app.server to check what the app sent. started() gives each test a fresh process and a restarted
 * app, and steps() threads the activity through app.step calls. Tests that change the static
 * LotteryConfig.clientVersionName set it back to 4.0.1 in finally, so later tests in the process
 * start from the usual version.
 */
package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.veldevan.main.model.DownloadApk;
import com.veldevan.main.model.GexinSdkMsgReceiver;

import unnamed.HomeFragment;
import unnamed.LotteryConfig;
import unnamed.NewsDetailPage;
import unnamed.RulesDialog;
import unnamed.SyndicateDetailFragment;
import unnamed.SyndicatePlanListFragment;

/** The syndicate hall, news, update, draw push, feedback, help and about, as the user reaches them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyndicateNewsJobsTest extends JobsTestBase {
    /** The app after its first start: the guide seen, started again (home through LoadingActivity). */
    MainActivity started() throws Exception {
        newProcess();
        return app.step(app.launch(), "restart");
    }

    /**
     * Applies the steps in order, each to the activity the previous step returned. With no steps,
     * it returns the given activity unchanged.
     */
    MainActivity steps(MainActivity activity, String... steps) throws Exception {
        for (String step : steps) {
            activity = app.step(activity, step);
        }
        return activity;
    }

    /** What the stand-in answers a GET of that path: its kept state, as the app would read it. */
    String standIn(String path) throws Exception {
        // openStream issues a plain GET, and try-with-resources closes the stream. The whole body
        // is decoded as UTF-8, so JSON fields and Chinese text can be matched as substrings.
        try (InputStream in = new URL(app.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * btn_menu_toggle opens the hall's menu for logging in, and the second toggle closes it again,
     * leaving the syndicate hall list in front.
     */
    MainActivity hallLoggedIn() throws Exception {
        return steps(started(), "tap titlebar_right", "tap 合买大厅", "tap btn_menu_toggle", "type username caiyou01",
                "type password lottery123", "tap login_btn", "tap btn_menu_toggle");
    }

    @Test
    public void joinOnThePlanDetailThenTheHallRowShowsTheSharesLeft() throws Exception {
        // The tapped row opens the plan whose server record, P9001, is checked at the end.
        MainActivity activity = steps(hallLoggedIn(), "tap plan_item_container_empty");
        assertTrue(activity.pageManager.getCurrentPage() instanceof SyndicateDetailFragment);
        activity = steps(activity, "type wyt_inc_edit 4", "tap 投注");
        assertTrue(AppStart.screen(activity), AppStart.screen(activity).contains("金额:4元 您确认要参与合买吗？"));
        // password_input_btnright is tapped twice: first to accept the amount prompt, then to
        // submit the pay password typed in between.
        activity = steps(activity, "tap password_input_btnright", "type password_integrity_edtpassword 135790", "tap password_input_btnright");
        assertTrue(AppStart.screen(activity), AppStart.screen(activity).contains("参与合买成功!"));
        activity = steps(activity, "tap 确定");
        assertTrue(activity.pageManager.getCurrentPage() instanceof SyndicatePlanListFragment);
        // Joining takes 4 shares: joinChecksStopBeforeTheStandIn finds 14 parts left on the same
        // plan, and 14 - 4 = 10, as both the hall row and the server's record show.
        assertTrue(AppStart.screen(activity), AppStart.screen(activity).contains("10份"));
        assertTrue(standIn("/hm/syndicateplan/P9001").contains("\"partsLeft\":10"));
    }

    @Test
    public void joinChecksStopBeforeTheStandIn() throws Exception {
        // This plan's 参与合买 is answered with 已满员 (full).
        MainActivity activity = steps(hallLoggedIn(), "tap 福彩3D", "tap 参与合买");
        assertTrue(AppStart.screen(activity), AppStart.screen(activity).contains("已满员"));
        activity = steps(activity, "tap 确定", "tap plan_item_container_empty");
        // Each pair holds an input for the share box and the message it must raise: empty, zero,
        // and 20, which is more than the 14 parts left.
        String[][] checks = { { "", "请输入认购的份数" }, { "0", "认购的份数必须大于0" }, { "20", "剩余份数不足" } };
        for (String[] check : checks) {
            activity = steps(activity, "type wyt_inc_edit " + check[0], "tap 投注");
            assertTrue(check[1], AppStart.screen(activity).contains(check[1]));
            activity = steps(activity, "tap 确定");
        }
        activity = steps(activity, "type wyt_inc_edit 4", "tap 投注", "tap password_input_btnright", "type password_integrity_edtpassword 111111",
                "tap password_input_btnright");
        assertTrue(AppStart.screen(activity), AppStart.screen(activity).contains("支付密码错误"));
        // partsLeft still reads 14, so none of the refused joins, the wrong pay password included,
        // changed the server's plan.
        assertTrue(standIn("/hm/syndicateplan/P9001").contains("\"partsLeft\":14"));
    }

    @Test
    public void newsListsTheCategoryAndOpensAnArticle() throws Exception {
        MainActivity activity = steps(started(), "tap titlebar_right", "tap 彩票资讯", "tap 双色球");
        String list = AppStart.screen(activity);
        // The 双色球 category must list its own article and leave out the 大乐透 one.
        assertTrue(list, list.contains("双色球冷热号分析") && !list.contains("大乐透派奖活动下周启动"));
        activity = steps(activity, "tap 双色球冷热号分析");
        assertTrue(activity.pageManager.getCurrentPage() instanceof NewsDetailPage);
        assertTrue(AppStart.screen(activity).contains("双色球冷热号分析"));
    }

    @Test
    public void drawPushSettingsReachTheStandInAndAPushOpensTheApp() throws Exception {
        MainActivity activity = steps(started(), "tap titlebar_left", "tap help_text", "tap 开奖通知设置");
        assertTrue(AppStart.screen(activity).contains("任选9场"));
        // After the first checkbox is toggled, the server's config for this device drops SSQ and
        // keeps DLT.
        activity = steps(activity, "tap list_item_checkbox");
        assertTrue(AppStart.screen(activity).contains("设置成功"));
        // kept under this phone's own device id (LotteryUtils.initDeviceId), not another phone's
        String device = standIn("/push/deviceregisterconfig/" + LotteryConfig.clientDeviceId);
        assertTrue(device, !device.contains("SSQ") && device.contains("DLT"));
        // Device id 0 still holds SSQ, so the change was stored under clientDeviceId alone.
        assertTrue(standIn("/push/deviceregisterconfig/0").contains("SSQ"));

        // a draw message pushed while the app runs: its notification brings the running app back as it was
        Context context = RuntimeEnvironment.getApplication();
        // The broadcast goes straight to GexinSdkMsgReceiver with action 10001 and a UTF-8 JSON
        // payload whose data type is 50.
        context.sendBroadcast(new Intent(context, GexinSdkMsgReceiver.class).putExtra("action", 10001).putExtra("payload",
                "{\"data\":{\"type\":50,\"title\":\"开奖公告\",\"msg\":\"双色球第2013146期开奖\"}}".getBytes(StandardCharsets.UTF_8)));
        AppStart.settle();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification's PendingIntent is unwrapped to the Intent it was built from.
        Intent open = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // Pausing, delivering it as a new intent and resuming keeps the same activity object. Its
        // intent then carries type 50, and its screen still shows 通知设置.
        app.controller.pause().newIntent(open).resume();
        AppStart.settle();
        assertEquals(50, activity.getIntent().getIntExtra("type", -1));
        assertTrue(AppStart.screen(activity).contains("通知设置"));
        // the same tapped after the app was closed: a new start, home given the message's type
        LotteryConfig.pushMessageType = -1; // a new process keeps nothing of the running one
        activity = coldStart(open);
        assertEquals(50, LotteryConfig.pushMessageType);
        assertTrue(activity.pageManager.getCurrentPage() instanceof HomeFragment);
    }

    /** The phone starts the app anew from that intent (as when a notification is tapped after the app closed). */
    MainActivity coldStart(Intent intent) {
        // shown is cleared while the old activity is torn down, then pointed at the new one, so
        // AppStart's helpers read the new activity.
        AppStart.shown = null;
        app.controller.pause().stop().destroy();
        // setup runs the new activity's lifecycle with the notification's intent as its starting
        // intent.
        app.controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        AppStart.shown = app.controller.get();
        AppStart.settle();
        return app.controller.get();
    }

    @Test
    public void morePageHelpAndAbout() throws Exception {
        MainActivity activity = steps(started(), "tap titlebar_left", "tap help_text", "tap 意见反馈");
        assertTrue(AppStart.screen(activity).contains("检查更新"));
        activity = steps(activity, "tap 关于我们");
        assertTrue(AppStart.screen(activity).contains("4.0.1"));
        activity = steps(activity, "tap title_back_image", "tap help_row", "tap 忘记登录密码怎么办？");
        assertTrue(activity.pageManager.getCurrentPage() instanceof RulesDialog);
        // The help entry opens a RulesDialog whose WebView must have last loaded the server's
        // static page. That page is then fetched to confirm it holds the expected title.
        String url = shadowOf((WebView) activity.pageManager.getCurrentPage().getView().findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(app.server.baseUrl() + "/static/help/register/forget-password.html", url);
        assertTrue(standIn("/static/help/register/forget-password.html").contains("忘记登录密码"));
    }

    @Test
    public void updateOfferedOnceARunAndByTheCheckThenDownloadsTheStandInsPackage() throws Exception {
        // Any version below the server's 4.0.1 makes the start-up reply carry an update offer.
        LotteryConfig.clientVersionName = "4.0.0"; // an app older than the stand-in's 4.0.1
        try {
            // the first reply of a run carries the offer; later replies carry it too and offer nothing more
            MainActivity activity = started();
            assertTrue(AppStart.screen(activity), AppStart.screen(activity).contains("4.0.1：修复已知问题，提升稳定性"));
            activity = steps(activity, "tap 以后再说", "tap titlebar_left", "tap help_text", "tap 检查更新");
            assertTrue(AppStart.screen(activity).contains("4.0.1：修复已知问题，提升稳定性"));
            activity = steps(activity, "tap 以后再说");
            // After the second 以后再说, no 立即升级 button remains on screen.
            assertFalse(AppStart.screen(activity), AppStart.screen(activity).contains("立即升级"));
            activity = steps(activity, "tap 检查更新", "tap 立即升级");
            NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // The finished download posts a notification. Its content intent has the Android
            // package MIME type, and its data path is the downloaded file.
            Intent install = shadowOf(shadowOf(notifications).getNotification(0).contentIntent).getSavedIntent();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // the stand-in's package of the offered version, downloaded whole
            try (ZipInputStream apk = new ZipInputStream(new FileInputStream(install.getData().getPath()))) {
                // The first zip entry and its exact text must match the server's package, which
                // only a complete, readable archive gives.
                assertEquals("assets/version.txt", apk.getNextEntry().getName());
                assertEquals("lottery server stand-in update package 4.0.1\n", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            LotteryConfig.clientVersionName = "4.0.1";
        }
    }

    @Test
    public void laterLeavesTheAppAndAForcedUpdateLaterClosesIt() throws Exception {
        LotteryConfig.clientVersionName = "4.0.0";
        try {
            // Declining the start-up offer keeps the activity open and posts no download
            // notification.
            MainActivity activity = steps(started(), "tap 以后再说");
            assertFalse(activity.isFinishing());
            NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
            // policy 1 (forced): ApiRequester.startUpdateService starts the download with isForce
            activity.startService(new Intent(activity, DownloadApk.class).putExtra("url", LotteryConfig.updateDownloadUrl).putExtra("isForce", true));
            // After a wait of 100, 以后再说 on the forced offer finishes the activity.
            activity = steps(activity, "wait 100", "tap 以后再说");
            assertTrue(activity.isFinishing());
        } finally {
            LotteryConfig.clientVersionName = "4.0.1";
        }
    }
}
