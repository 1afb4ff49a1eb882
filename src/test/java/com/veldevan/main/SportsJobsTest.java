package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.PoolBetConfirmPage;
import unnamed.SportsBetConfirmPage;
import unnamed.MatchSelectFragment;
import unnamed.RulesDialog;
import unnamed.SportsDrawDetailFragment;
import unnamed.TrendFragment;

/** Sports lotteries from the start: football pools, 竞彩 and 北单, sports results, trend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SportsJobsTest extends JobsTestBase {

    void seesNo(String text) {
        assertFalse(text + " in\n" + screen(), screen().contains(text));
    }

    /** The stand-in's newest order: its lottery, amount, multiple and content (as the app sent it). */
    void ordered(String lotteryType, double amount, int multiple, String content) throws Exception {
        JsonObject order = kept("orders").get(0);
        assertEquals(lotteryType, order.get("lotteryType").getAsString());
        assertEquals(amount, order.get("amount").getAsDouble(), 0.001);
        assertEquals(multiple, order.get("multiple").getAsInt());
        assertEquals(content, order.get("_content").getAsString());
    }

    /** A league's box of the 筛选 grid (its name also stands in the match rows). */
    void tapLeague(String league) {
        AppStart.press(checkBox(activity.getWindow().getDecorView(), league));
        AppStart.settle();
    }

    static View checkBox(View v, String text) {
        if (v instanceof CheckedTextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = checkBox(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The n-th (from 1) shown view with that text, as a finger picks the second of two like buttons. */
    void tapNth(String text, int n) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        AppStart.press(found.get(n - 1));
        AppStart.settle();
    }

    static void collect(View v, String text, List<View> found) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), text, found);
        }
    }

    /** 竞彩胜平负 with three matches picked (two options on the first), on the pass page: 3串1, 2 bets. */
    void jczqThreeMatches() throws Exception {
        loginToHall();
        steps("tap 竞彩足球", "tap action_bet", "tap 胜 1.62", "tap 平 3.80", "tap 负 5.20", "tap 胜 1.85", "tap 选好了");
        sees("3串1", "2注");
    }

    void loginToHall() throws Exception {
        activity = app.launch();
        steps("restart", "tap titlebar_left", "type username caiyou01", "type password lottery123", "tap 登录");
        sees("406元");
        steps("tap titlebar_left", "tap titlebar_right", "tap 购彩大厅", "tap 竞技彩");
    }

    /** Pays on the pool's bet page (PoolBetConfirmPage) with the stand-in's pay password. */
    void payPool(String amount) throws Exception {
        steps("tap bottom_button");
        sees("金额:" + amount + "元");
        pay();
    }

    void pay(String amount) throws Exception {
        steps("tap lottery_bet_page4_cz");
        sees("金额:" + amount + "元");
        pay();
    }

    @Test
    @Config(instrumentedPackages = "sports.sfc") // a sandbox of its own: a fresh app process
    public void fourteenMatchPoolBetGoesThroughWithMultipleAndPayPassword() throws Exception {
        loginToHall();
        steps("tap 14场胜负彩", "tap action_bet");
        sees("第13168期", "已选0场 还需选择14场");
        // the title button opens the menu, whose 玩法 opens the rules; back then closes the menu
        steps("tap titlebar_right");
        assertEquals(MatchSelectFragment.class, activity.pageManager.getCurrentPage().getClass());
        steps("tap 玩法");
        assertEquals(RulesDialog.class, activity.pageManager.getCurrentPage().getClass());
        steps("back", "back");
        assertEquals(MatchSelectFragment.class, activity.pageManager.getCurrentPage().getClass());
        // one outcome on each match (two on the first), by its odds; the rows below the screen scroll up
        steps("tap (1.95)", "tap (3.60)", "tap (2.20)", "tap (1.70)", "tap (1.35)", "tap (1.50)", "tap (1.25)", "tap (2.60)", "tap (1.30)",
                "tap (2.00)", "tap (2.35)", "tap (1.90)", "tap (1.60)", "tap (2.15)");
        // thirteen matches are too few: 投注 stays off
        sees("已选13场 还需选择1场", "0注 0元");
        steps("tap 投注");
        assertEquals(MatchSelectFragment.class, activity.pageManager.getCurrentPage().getClass());
        steps("tap (2.45)");
        sees("已选14场 还需选择0场", "2注 4元");
        steps("tap 投注");
        assertEquals(PoolBetConfirmPage.class, activity.pageManager.getCurrentPage().getClass());
        sees("切尔西", "2注 4元");
        steps("type multiple_input 3");
        sees("2注 12元");
        payPool("12");
        ordered("SFC", 12, 3, "702%1(3;0),2(3),3(3),4(3),5(3),6(3),7(3),8(3),9(3),10(3),11(3),12(3),13(3),14(3)");
    }

    @Test
    @Config(instrumentedPackages = "sports.jqc") // a sandbox of its own: a fresh app process
    public void goalsPoolAddedToTheHomePageBetsItsCellsWithPayPassword() throws Exception {
        activity = app.launch();
        steps("restart", "tap titlebar_left", "type username caiyou01", "type password lottery123", "tap 登录", "tap titlebar_left");
        // 4场进球彩 from the home editor's pool onto the 4th shortcut, which opens its match page
        steps("tap home_lottery_custom_up", "tap lottery_icon_9", "tap selection_status_btn", "tap home_lottery_custom_up");
        assertEquals(MatchSelectFragment.class, activity.pageManager.getCurrentPage().getClass());
        sees("4场进球彩", "第13168期", "切尔西    VS    热刺", "已选0场 还需选择4场");
        // the home team's 1 and 0 on the first match, then 0 for each team of every match (the picked cell is drawn anew)
        steps("tap bet_cell_1_normal");
        for (int i = 0; i < 8; i++) {
            steps("tap bet_cell_0_normal");
        }
        sees("已选4场 还需选择0场", "2注 4元");
        steps("tap 投注");
        assertEquals(PoolBetConfirmPage.class, activity.pageManager.getCurrentPage().getClass());
        sees("曼城", "富勒姆", "2注 4元");
        payPool("4");
        // each team of each match a line of its own: match 1 home, match 1 away, ...
        ordered("JQC", 4, 1, "902%1(0;1),2(0),3(0),4(0),5(0),6(0),7(0),8(0)");
    }

    @Test
    @Config(instrumentedPackages = "sports.r9") // a sandbox of its own: a fresh app process
    public void nineOfTenCountsLessWithEachBankerRefusesANinthAndBetsWithThem() throws Exception {
        loginToHall();
        steps("tap 任选9场", "tap action_bet", "tap (1.95)", "tap (2.20)", "tap (1.70)", "tap (1.35)", "tap (1.50)", "tap (1.25)", "tap (2.60)",
                "tap (1.30)", "tap (2.00)");
        sees("已选9场 还需选择0场", "1注 2元");
        steps("tap (2.35)");
        // any nine of ten: C(10, 9)
        sees("10注 20元");
        // a banker is in every nine: C(9, 8); rows 1-4 at the top, then 7-10
        steps("tap 切尔西", "tap 胆@1");
        sees("9注 18元");
        steps("tap 胆@2", "tap 胆@3", "tap 胆@4", "tap 罗马", "tap 胆@1", "tap 胆@2", "tap 胆@3", "tap 胆@4");
        sees("2注 4元");
        // a ninth banker (row 5, 多特)
        steps("tap 多特", "tap 胆@2");
        sees("胆码不能超过8个！");
        steps("tap 确定");
        sees("2注 4元");
        steps("tap 投注", "type multiple_input 2");
        sees("2注 8元");
        payPool("8");
        ordered("SFR9", 8, 2, "803%1(3),2(3),3(3),4(3),7(3),8(3),9(3),10(3)#5(3),6(3)");
    }

    @Test
    @Config(instrumentedPackages = "sports.beidan") // a sandbox of its own: a fresh app process
    public void beidanRowsShowTheHomeTeamTheFilterNarrowsAndTheBetReachesTheServer() throws Exception {
        loginToHall();
        steps("tap 北单", "tap action_bet");
        sees("阿贾克斯  19:45", "本菲卡  21:45", "凯尔特人  01:45");
        steps("tap imageButton_back");
        tapLeague("荷甲");
        steps("tap button_confirmSelect");
        seesNo("阿贾克斯");
        sees("共有2场比赛可投注");
        steps("tap 胜 3.40", "tap 负 3.70", "tap 选好了");
        assertEquals(SportsBetConfirmPage.class, activity.pageManager.getCurrentPage().getClass());
        sees("本菲卡", "凯尔特人", "2串1", "1注");
        steps("type lottery_bet_page4_edit1 3");
        pay("6");
        // 2串1 (3003) of match 2 won at home and match 3 lost at home
        ordered("DC_SFP", 6, 3, "3000:3003%2(3),3(;0)");
    }

    @Test
    @Config(instrumentedPackages = "sports.pass") // a sandbox of its own: a fresh app process
    public void passTypesCountTheBetsOfEachCombination() throws Exception {
        jczqThreeMatches();
        // free pass: 2串1 over the three pairs (2 + 2 + 1) and 3串1 (2)
        steps("tap lottery_bet_page4_button2", "tap 2串1", "tap lottery_bet_page4_confirm_btn");
        sees("3串1 2串1", "7注");
        // the free pass tapped again keeps its two passes, each once
        steps("tap lottery_bet_page4_button2", "tap lottery_bet_page4_freepass", "tap lottery_bet_page4_confirm_btn");
        sees("7注");
        // multi pass: 3串3 is the three 2串1, 3串4 adds the 3串1
        steps("tap lottery_bet_page4_button2", "tap lottery_bet_page4_multipass", "tap lottery_bet_page4_confirm_btn");
        sees("3串3", "5注");
        steps("tap lottery_bet_page4_button2", "tap lottery_bet_page4_multipass", "tap 3串4", "tap lottery_bet_page4_confirm_btn");
        sees("3串4", "7注");
        // back to free pass: its boxes show again, and 3串1 alone is chosen
        steps("tap lottery_bet_page4_button2", "tap lottery_bet_page4_freepass", "tap 3串1", "tap lottery_bet_page4_confirm_btn");
        sees("3串1", "2注");
    }

    @Test
    @Config(instrumentedPackages = "sports.banker") // a sandbox of its own: a fresh app process
    public void bankersDropThePassesTheyFillAndAreRefusedWhereNotAllowed() throws Exception {
        jczqThreeMatches();
        steps("tap lottery_bet_page4_button2", "tap 2串1", "tap lottery_bet_page4_confirm_btn");
        sees("7注");
        // a banker keeps only the combinations holding it
        tapNth("胆", 1);
        sees("6注");
        // two bankers fill a 2串1 on their own: it is dropped, 3串1 stays
        tapNth("胆", 2);
        sees("3串1", "2注");
        seesNo("2串1");
        // as many bankers as matches is refused
        tapNth("胆", 3);
        sees("胆码个数要小于所选比赛个数并且小于8个!", "2注");
        steps("tap 确定");
        tapNth("胆", 1);
        tapNth("胆", 2);
        // multi pass takes no banker
        steps("tap lottery_bet_page4_button2", "tap lottery_bet_page4_multipass", "tap lottery_bet_page4_confirm_btn");
        tapNth("胆", 1);
        sees("此玩法不支持设胆!", "5注");
    }

    @Test
    @Config(instrumentedPackages = "sports.prize") // a sandbox of its own: a fresh app process
    public void maximumPrizeIsTheBestOddsOfEachCombinationTimesTheStakeAndMultiple() throws Exception {
        jczqThreeMatches();
        // 3.80 * 5.20 * 1.85 * 2
        sees("73.11");
        steps("tap lottery_bet_page4_button2", "tap 2串1", "tap lottery_bet_page4_confirm_btn");
        // + 3.80 * 5.20 * 2 + 3.80 * 1.85 * 2 + 5.20 * 1.85 * 2
        sees("145.93");
        steps("type lottery_bet_page4_edit1 3");
        sees("437.8", "42");
    }

    @Test
    @Config(instrumentedPackages = "sports.results") // a sandbox of its own: a fresh app process
    public void sportsResultsOpenWithoutAnUnknownResourceAndReloadForAPickedDate() throws Exception {
        activity = app.launch();
        steps("restart", "tap titlebar_right", "tap 开奖公告", "tap 竞技彩");
        sees("利物浦", "2:1");
        // the resources' log goes to the standard error
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            steps("tap 竞彩足球");
        } finally {
            System.setErr(err);
        }
        assertFalse(log.toString(), log.toString().contains("Invalid ID"));
        assertEquals(SportsDrawDetailFragment.class, activity.pageManager.getCurrentPage().getClass());
        // the stand-in's finished matches under their day, the days without any say so
        sees("利物浦", "2:1", "埃弗顿", "拜仁", "3:0", "此日无开奖信息!");
        steps("tap 选择");
        sees("日期设置");
        steps("tap 确定");
        seesNo("此日无开奖信息!");
        sees("利物浦", "2:1");
    }

    @Test
    @Config(instrumentedPackages = "sports.trend") // a sandbox of its own: a fresh app process
    public void trendFromADrawRowAndFromTheBetPageMenuShowsTheDrawsOfTheServer() throws Exception {
        activity = app.launch();
        steps("restart", "tap titlebar_right", "tap 开奖公告", "tap selector_match_arrow", "tap action_trend");
        assertEquals(TrendFragment.class, activity.pageManager.getCurrentPage().getClass());
        // the stand-in's last draws of 双色球, newest first, with the ratios of their red balls
        sees("走势分析", "2013146", "2013143", "2:2:2", "3:3");
        steps("back", "tap text_button_next", "tap 购彩大厅", "tap 投注", "tap zenletix_refresh");
        sees("遗漏", "冷热", "走势分析");
        steps("tap 走势分析");
        assertEquals(TrendFragment.class, activity.pageManager.getCurrentPage().getClass());
        sees("2013146", "2:2:2");
    }
}
