package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BetDialog;
import unnamed.BetManager;
import unnamed.BetTicket;
import unnamed.Combinatorics;
import unnamed.HomeFragment;
import unnamed.LoginPage;
import unnamed.LotteryBetPage;
import unnamed.NumberBetConfirmPage;
import unnamed.SyndicatePlanListFragment;

/** Number lotteries from the start: pick, confirm and submit, chase, start a syndicate, and the login return. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NumberBetJobsTest extends JobsTestBase {

    Object page() {
        return activity.pageManager.getCurrentPage();
    }

    void home() throws Exception {
        activity = app.launch();
        steps("restart");
    }

    void login() throws Exception {
        steps("tap titlebar_left", "type username caiyou01", "type password lottery123", "tap login_btn");
        sees("406元");
        steps("tap titlebar_left");
    }

    @Test
    @Config(instrumentedPackages = "j5") // a sandbox of its own: a fresh app process
    public void pickRedAndBlueBallsCountsTheBets() throws Exception {
        home();
        steps("tap titlebar_right", "tap 购彩大厅", "tap 投注");
        sees("双色球-标准选号", "第2013147期");
        steps("tap 04", "tap 09", "tap 13", "tap 18", "tap 25", "tap 32", "tap 07");
        sees("0注 0元");
        steps("tap 选好了");
        assertEquals(LotteryBetPage.class, page().getClass());
        steps("tap 11@2");
        sees("7注 14元");
        steps("tap 选好了");
        assertEquals(NumberBetConfirmPage.class, page().getClass());
        sees("04 07 09 13 18 25 32 | 11", "7注 14元");
    }

    @Test
    @Config(instrumentedPackages = "j6") // a sandbox of its own: a fresh app process
    public void loginFromTheBetThenSubmitCharges() throws Exception {
        home();
        steps("tap titlebar_right", "tap 购彩大厅", "tap 投注", "tap 机选1注", "tap play_type_layout", "type multipleText 4");
        sees("2注 16元");
        steps("tap start_bet");
        sees("您需要登录才可以投注");
        steps("tap 去登录页");
        assertEquals(LoginPage.class, page().getClass());
        steps("type login_username caiyou01", "type login_password lottery123", "tap login_submit");
        assertEquals(NumberBetConfirmPage.class, page().getClass());
        sees("2注 16元");
        steps("tap start_bet");
        sees("金额:16元");
        pay();
        JsonObject order = kept("orders").get(0);
        assertEquals(16.0, order.get("amount").getAsDouble(), 0);
        assertEquals(4, order.get("multiple").getAsInt());
        assertEquals(2, order.get("_content").getAsString().split("\\^").length);
        steps("tap 确定");
        assertEquals(HomeFragment.class, page().getClass());
    }

    @Test
    @Config(instrumentedPackages = "j7") // a sandbox of its own: a fresh app process
    public void chaseThreePeriodsStopOnWin() throws Exception {
        home();
        login();
        steps("tap 第2013339期", "tap 第2013339期", "tap 自选号码", "tap zenletix_play_option_desc", "tap 组六",
                "tap 1", "tap 3", "tap 6", "tap 9", "tap 选好了", "type periods_key 3", "type multipleText 2", "tap stop_when_win");
        sees("1 3 6 9", "4注 48元");
        steps("tap start_bet");
        sees("追号:3期", "金额:48元");
        pay();
        JsonObject chase = kept("chases").get(0);
        assertEquals(3, chase.getAsJsonArray("_phases").size());
        assertEquals(48.0, chase.get("amount").getAsDouble(), 0);
        assertEquals("STOP", chase.get("chaseWinOperateStatus").getAsString());
    }

    @Test
    @Config(instrumentedPackages = "j11") // a sandbox of its own: a fresh app process
    public void startASyndicate() throws Exception {
        home();
        login();
        steps("tap titlebar_right", "tap 购彩大厅", "tap 投注", "tap 机选5注", "type multipleText 2", "tap start_periods_bet");
        assertEquals(BetDialog.class, page().getClass());
        sees("最低认购10%", "应付金额 2元");
        steps("type subscribe_edittext 5", "type guarantee_edittext 3");
        sees("应付金额 8元");
        steps("tap remind_bet_button");
        sees("认购:5元", "保底:3元");
        pay();
        JsonObject info = kept("plans").get(0).getAsJsonObject("syndicateInfo");
        assertEquals(20, info.get("parts").getAsInt());
        assertEquals(3, info.get("partsReserved").getAsInt());
        assertEquals(5.0, kept("orders").get(1).get("amount").getAsDouble(), 0);
    }

    @Test
    @Config(instrumentedPackages = "j12") // a sandbox of its own: a fresh app process
    public void loginFromAHallRowReturnsToTheHall() throws Exception {
        home();
        steps("tap titlebar_right", "tap 合买大厅", "tap 双色球", "type plan_item_join_dialog_amount_input 2", "tap plan_item_join_button");
        sees("您需要登录才可以参与合买");
        steps("tap 去登录页", "type login_username caiyou01", "type login_password lottery123", "tap login_submit");
        assertEquals(SyndicatePlanListFragment.class, page().getClass());
        sees("全部合买", "登录成功");
        assertFalse(screen().contains("数据处理异常"));
    }

    /** 胆拖 picks: at most 5 bankers, a banker refused among the drags; bankers x drags x blue counted. */
    @Test
    @Config(instrumentedPackages = "bankers") // a sandbox of its own: a fresh app process
    public void bankerPickRules() throws Exception {
        home();
        steps("tap titlebar_right", "tap 购彩大厅", "tap 投注", "tap zenletix_play_option_desc", "tap 胆拖选号");
        steps("tap 02", "tap 06", "tap 11", "tap 17", "tap 23", "tap 29");
        sees("胆码不能超过5个");
        steps("tap 确定");
        steps("tap 06@2");
        sees("已经选择了相同的胆码");
        steps("tap 确定");
        steps("tap 14@2", "tap 20@2", "tap 30@2");
        sees("0注 0元");
        steps("tap 09@3");
        sees("3注 6元");
    }

    /** Bet counts of the single, multiple and banker (胆拖) plays, lane by lane as the pick page hands them on. */
    @Test
    public void countingRulesSingleMultipleAndBankers() {
        Object[][] cases = {
                // 双色球 (50): 6+1 single, 8 red x 2 blue = C(8,6) x 2, 胆拖 2 bankers + 5 drags x 2 blue = C(5,4) x 2
                { 50, 0, new String[] { "01 02 03 04 05 06", "07" }, 1L },
                { 50, 0, new String[] { "01 02 03 04 05 06 07 08", "07 09" }, 56L },
                { 50, 2, new String[] { "02 06", "11 17 23 29 30", "14 20" }, 10L },
                // 大乐透 (1): 5+2, 6+3 = C(6,5) x C(3,2), 胆拖 2 front bankers + 4 drags, 1 back banker + 3 drags = C(4,3) x 3
                { 1, 0, new String[] { "01 02 03 04 05", "01 02" }, 1L },
                { 1, 0, new String[] { "01 02 03 04 05 06", "01 02 03" }, 18L },
                { 1, 2, new String[] { "01 02", "03 04 05 06", "01", "02 03 04" }, 12L },
                // 福彩3D (52): 直选 2 x 1 x 3 positions, 组三 3 numbers = 6, 组六 4 numbers = C(4,3)
                { 52, 0, new String[] { "1 2", "3", "4 5 6" }, 6L },
                { 52, 4, new String[] { "2 5 8" }, 6L },
                { 52, 5, new String[] { "1 3 6 9" }, 4L },
        };
        for (Object[] c : cases) {
            BetTicket ticket = new BetTicket();
            ticket.setType((Integer) c[0]);
            ticket.setPlayType((Integer) c[1]);
            ticket.setNumbers((String[]) c[2]);
            BetManager.getInstance().calculateBetCount(ticket);
            assertEquals(c[0] + "/" + c[1] + " " + String.join("|", (String[]) c[2]), c[3], ticket.getMode());
        }
        assertEquals(1107568L, Combinatorics.combinationCount(33, 6));
        assertEquals(1L, Combinatorics.combinationCount(6, 6));
        assertEquals("[[1, 2], [1, 3], [1, 4], [2, 3], [2, 4], [3, 4]]", Combinatorics.combinations(4, 2).toString());
    }

    /** The amount: bets x multiple x periods x 2, or 3 with 大乐透's add-on; multiple 0 refused, empty counts 1, periods capped at 100. */
    @Test
    @Config(instrumentedPackages = "amount") // a sandbox of its own: a fresh app process
    public void amountFollowsMultiplePeriodsAndAddOn() throws Exception {
        home();
        steps("tap 第13146期", "tap 第13146期", "tap 自选号码", "tap 机选1注");
        sees("大乐透投注", "1注 2元");
        steps("type multipleText 0", "tap start_bet");
        sees("未设置倍数!");
        steps("tap 确定", "type multipleText", "tap multi_check");
        sees("1注 3元");
        steps("type multipleText 3", "type periods_key 2");
        sees("1注 18元");
        steps("type periods_key 150");
        sees("1注 900元");
        steps("tap multi_check");
        sees("1注 600元");
    }
}
