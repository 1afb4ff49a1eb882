package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import unnamed.LocalCache;
import unnamed.LotteryBetPage;
import unnamed.MatchSchedulePage;
import unnamed.MatchSelectFragment;
import unnamed.ScheduleFilterView;

/** The home area's jobs from the start: home page, its shortcut editor, the hall, quick bets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest extends JobsTestBase {

    @Before
    public void startAfterTheGuide() throws Exception {
        newProcess();
        activity = app.launch();
        activity = app.step(activity, "restart");
    }

    @After
    public void newProcessAfter() {
        newProcess();
    }

    /** The banner opens its ad; a shortcut opens its lottery at the stand-in's current phase; a draw row's history, detail and trend. */
    @Test
    public void homeOpensLotteriesAndDrawLinks() throws Exception {
        // the banner (scrolled to, as a finger would) with its ad's words; a finger on it opens the ad it
        // shows (page n shows ad n, the pages at the ends being copies)
        ViewPager banner = (ViewPager) AppStart.find(activity, "home_activiy");
        shows(AppStart.screen(activity), "双色球2亿派奖进行中", "第2013146期", "03 09 14 21 27 30");
        String shown = app.server.baseUrl() + "/static/adv/a" + banner.getCurrentItem() + ".html";
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        AppStart.settle();
        WebView ad = (WebView) activity.findViewById(R.id.webview);
        assertEquals(shown, shadowOf(ad).getLastLoadedUrl());
        play("back");
        shows(play("tap home_lottery_2"), "大乐透-标准选号", "第13147期");
        shows(play("tap 返回", "tap c_home_item_tab_title"), "开奖通知", "第2013145期");
        // the detail of the row's phase, as the stand-in works it out for that phase
        shows(play("back", "tap home_award_arrow", "tap btn_share"), "开奖详情", "512,378,944元");
        shows(play("back", "tap home_award_arrow", "tap btn_song"), "走势分析", "2013145");
    }

    /** Four lotteries added, a fifth refused, one removed, saved onto the home buttons and kept over a restart. */
    @Test
    public void editorChangesHomeShortcuts() throws Exception {
        shows(play("tap home_lottery_custom_up"), "点击彩种添加到首页或从首页移除", "竞彩篮球", "新快3", "时时彩");
        play("tap lottery_icon_560", "tap lottery_icon_200", "tap lottery_icon_544", "tap lottery_icon_23");
        shows(play("tap lottery_icon_20"), "最多选择4个");
        String home = play("tap lottery_icon_544", "tap selection_status_btn");
        shows(home, "添加彩种", "新快3", "时时彩", "新11选5");
        assertFalse(home, home.contains("快乐十分") || home.contains("老11选5"));
        assertEquals("85 1 50 560 200 23 -1 ", LocalCache.getInstance().getString("Home_LotteryId"));
        shows(play("restart"), "新快3", "时时彩", "新11选5");
        shows(play("tap home_lottery_custom_up"), "新快3-和值");
        assertEquals(LotteryBetPage.class, activity.pageManager.getCurrentPage().getClass());
    }

    /** A kept choice of each kind of lottery opens its own page from the home button (openLottery's branches). */
    @Test
    public void homeButtonsOpenEachKindOfLottery() throws Exception {
        LocalCache.getInstance().saveString("Home_LotteryId", "85 1 50 71 30 9 -1 ");
        LocalCache.getInstance().saveString("Home_LotteryTitle", "*|*|*|*|*|*|*|");
        shows(play("restart", "tap home_lottery_custom_up"), "篮彩-让分胜负", "勇士");
        assertEquals(ScheduleFilterView.class, activity.pageManager.getCurrentPage().getClass());
        shows(play("back", "tap home_lottery_5"), "单场胜平负", "埃因霍温");
        assertEquals(MatchSchedulePage.class, activity.pageManager.getCurrentPage().getClass());
        shows(play("back", "tap home_lottery_6"), "4场进球彩");
        assertEquals(MatchSelectFragment.class, activity.pageManager.getCurrentPage().getClass());
    }

    /** The hall's three tabs with the stand-in's pools; a card of each opens its lottery. */
    @Test
    public void hallOpensLotteriesOfEachTab() throws Exception {
        shows(play("tap titlebar_right", "tap 购彩大厅"), "数字彩", "奖池滚存：5亿1237万");
        shows(play("tap 投注"), "双色球-标准选号", "第2013147期");
        shows(play("back", "tap 高频彩", "tap lottery_icon_560", "tap action_bet"), "新快3-和值");
        shows(play("back", "tap 竞技彩", "tap lottery_icon_70", "tap action_bet"), "篮彩-让分胜负", "勇士");
    }

    /** Logged in, the hall's 机选5注 goes to the confirm page; the paid bet is the stand-in's new order. */
    @Test
    public void quickBetReachesTheServer() throws Exception {
        shows(play("tap titlebar_left", "type username caiyou01", "type password lottery123", "tap login_btn"), "406元");
        shows(play("tap titlebar_left", "tap titlebar_right", "tap 购彩大厅", "tap lottery_icon_1", "tap 机选5注"), "大乐透投注", "5注 10元");
        shows(play("type multipleText 2", "tap start_bet"), "金额:20元");
        shows(play("tap 立即投注", "type password_integrity_edtpassword 135790", "tap 确定"), "投注成功");
        List<JsonObject> orders = ReflectionHelpers.getField(ReflectionHelpers.getField(app.server, "store"), "orders");
        JsonObject order = orders.get(0);
        assertEquals("DLT", order.get("lotteryType").getAsString());
        assertEquals(2, order.get("multiple").getAsInt());
        assertEquals(20.0, order.get("amount").getAsDouble(), 0);
    }
}
