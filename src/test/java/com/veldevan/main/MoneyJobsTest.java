/*
 * Runs the account money flows through MainActivity against app.server, using the steps and kept
 * helpers from JobsTestBase. login launches the app, then wraps RequestConfig's proxy requester so
 * that each later request's path and parameters are appended to sent before the request goes on
 * unchanged. Tests then check the screen, the request the app sent (through lastSent), and what
 * the server stored in its accounts, orders and trades lists. turnWheel drives a WheelView with
 * synthetic touches so that a picker choice goes through the real gesture code. The last two tests
 * assert that validation messages appear and that no recharge or withdraw request was recorded.
 */
package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SlidingDrawer;

import com.google.gson.JsonObject;
import com.veldevan.main.model.WheelView;
import com.zenletix.core.model.request.IProxyRequest;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.LabelTable;

/**
 * The money jobs as a user runs them from the start: balance, bet records,
 * unpaid orders, the recharge channels and withdraw, against the server stand-in; then the checks they
 * rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoneyJobsTest extends JobsTestBase {

    /** What the app sent: each request's path and parameters. */
    final List<Object[]> sent = new ArrayList<>();

    /** Logs in as the stand-in's account from the start, noting every request the app sends from then on. */
    void login() throws Exception {
        // The wrapper is installed only after launch and restart, so requests made during start-up
        // are not recorded in sent.
        activity = app.launch();
        steps("restart");
        // The original requester is captured, and both overridden methods delegate to it, so the
        // server behaves exactly as it would without recording.
        IProxyRequest requester = RequestConfig.getProxyRequest();
        RequestConfig.setProxyRequest(new IProxyRequest() {
            @Override
            public String getProxyApi() {
                return requester.getProxyApi();
            }

            @Override
            public <T> void doRequest(String api, Map<String, String> params, String method, Class<T> type, RequestCallback callback) {
                // This assumes api begins with the proxy base. For example, base +
                // "/user/trade/withdraw" is stored as "/user/trade/withdraw", which is the form
                // lastSent matches. The request is recorded before it is delegated, so it appears
                // in sent even if the request then fails.
                sent.add(new Object[] { api.substring(getProxyApi().length()), params });
                requester.doRequest(api, params, method, type, callback);
            }
        });
        // Login runs through the wrapper, so its request is already recorded when
        // balanceShowsTheServersWallet checks the username.
        steps("tap titlebar_left", "type username caiyou01", "type password lottery123", "tap login_btn");
    }

    /** The parameters of the last request to that path, or null. */
    @SuppressWarnings("unchecked")
    Map<String, String> lastSent(String path) {
        Map<String, String> found = null;
        // Every entry is scanned and each match overwrites found, so the last matching request
        // wins; null means the path was never sent, which the validation tests rely on.
        for (Object[] request : sent) {
            found = path.equals(request[0]) ? (Map<String, String>) request[1] : found;
        }
        return found;
    }

    JsonObject wallet() {
        // Reads the wallet of the first account in the server's store; this is where the tests
        // check the cash balance the server holds.
        return kept("accounts").get(0).getAsJsonObject("wallet");
    }

    JsonObject lastTrade() {
        return kept("trades").get(0);
    }

    void bet(String random, String multiple) throws Exception {
        // The bet goes from the home page through the hall into 双色球, taps the given random-pick
        // label, sets the multiple and pays with the pay password. It does not check the outcome,
        // so callers assert success or failure themselves.
        steps("tap titlebar_left", "tap titlebar_right", "tap 购彩大厅", "tap 双色球", "tap " + random, "type multipleText " + multiple,
                "tap start_bet", "tap 立即投注", "type password_integrity_edtpassword 135790", "tap password_input_btnright");
    }

    /** Turns a drawer wheel one item down as a finger does, and returns the items it lists. */
    List<String> turnWheel(int drawerId, int wheelId) throws Exception {
        ((SlidingDrawer) activity.findViewById(drawerId)).open();
        // Waits briefly after opening the drawer, before the wheel's size and adapter are read.
        steps("wait 100");
        WheelView wheel = (WheelView) activity.findViewById(wheelId);
        Object adapter = ReflectionHelpers.getField(wheel, "adapter");
        List<String> items = new ArrayList<>();
        // The loop is guarded on a null adapter, so a wheel without one yields an empty list and
        // no gesture is sent.
        for (int i = 0; adapter != null && i < (int) ReflectionHelpers.callInstanceMethod(adapter, "getItemsCount"); i++) {
            items.add(ReflectionHelpers.callInstanceMethod(adapter, "getItem", ClassParameter.from(int.class, i)));
        }
        if (!items.isEmpty()) {
            // The drag starts at the centre, makes five moves each one fifth of an item height
            // higher at 100 ms steps, then lifts one full item height up at t + 1000. With h = 40,
            // for example, the moves reach y − 8, y − 16 and so on up to y − 40.
            int h = WheelView.getItemHeight(wheel);
            long t = SystemClock.uptimeMillis();
            float x = wheel.getWidth() / 2f;
            float y = wheel.getHeight() / 2f;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 5; i++) {
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x, y - h * i / 5f, 0));
            }
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - h, 0));
            // Gives the wheel time to finish scrolling before the caller confirms or cancels the
            // choice.
            steps("wait 1000");
        }
        return items;
    }

    @Test
    public void balanceShowsTheServersWallet() throws Exception {
        login();
        assertEquals("caiyou01", lastSent("/user/userinfo/login").get("username"));
        sees("406元");
        steps("tap bet_track_layout");
        // The server holds 386 in cash while the home page showed 406; the balance page lists 406,
        // 386 and 20, and 386 + 20 = 406.
        assertEquals(386.0, wallet().get("cashBalance").getAsDouble(), 0);
        sees("账户余额", "406", "386", "20");
    }

    @Test
    public void recordDetailShowsItsNumbersBetsAgainAndShares() throws Exception {
        login();
        // The count taken before the repeat bet lets the test prove that buying again adds exactly
        // one order.
        int orders = kept("orders").size();
        steps("tap order_layout", "tap 第2013146期");
        sees("投注详情", "2注 1倍", "03, 09, 14, 20, 27, 31", "05, 12, 18, 22, 26, 30");
        steps("tap 继续购买");
        sees("注数：2注", "金额：4元");
        pay();
        JsonObject again = kept("orders").get(0);
        assertEquals(orders + 1, kept("orders").size());
        assertEquals("PAID", again.get("orderStatus").getAsString());
        assertEquals(4.0, again.get("amount").getAsDouble(), 0);
        steps("tap 确定");
        // 406 − 4 = 402 after the repeated two-note bet is paid.
        sees("402元");

        steps("tap message_layout", "tap 第2013146期", "tap 分享");
        // The share text is read by reflection from the field that LabelTable.socialService was
        // given.
        String share = ReflectionHelpers.getField(LabelTable.socialService, "shareContent");
        assertTrue(share, share.contains("双色球") && share.contains("中了200.0元"));
    }

    @Test
    public void unpaidOrderDetailPaysAndCancels() throws Exception {
        login();
        // Ten notes at multiple 21 cost 420 (the hall's 5注 10元 means 2 yuan a note), which is more
        // than the 406 balance, so the order is kept as PAID_NOT.
        bet("机选10注", "21");
        sees("您的余额不足");
        JsonObject order = kept("orders").get(0);
        assertEquals("PAID_NOT", order.get("orderStatus").getAsString());
        steps("tap 取消", "back", "tap 确定", "tap 首页", "tap titlebar_right", "tap titlebar_left", "tap settings_layout", "tap 第2013147期");
        sees("未支付详情", "￥420");
        steps("tap 立即付款");
        sees("您确定要支付订单吗？");
        steps("tap 确定", "type password_integrity_edtpassword 135790", "tap password_input_btnright");
        sees("余额不足");
        // Paying again sends the same orderId, fails for lack of balance, and leaves cash at 386.
        assertEquals(order.get("orderId").getAsString(), lastSent("/lottery/bet/commonbet/payOrder").get("orderId"));
        assertEquals(386.0, wallet().get("cashBalance").getAsDouble(), 0);
        steps("tap 取消", "tap 撤销订单", "tap 确定");
        Map<String, String> cancel = lastSent("/lottery/bet/commonbet/cancelOrderAndPlan");
        assertEquals("NORMAL", cancel.get("orderType"));
        assertEquals(order.get("planId").getAsString(), cancel.get("planId"));
        sees("撤销成功");
        // order is the object read before the cancel, so its planStatus reads CANCELLED only
        // because the server changed that same stored object.
        assertEquals("CANCELLED", order.get("planStatus").getAsString());
    }

    @Test
    public void rechargeHubListsTheChannelsAndTheHistory() throws Exception {
        login();
        steps("tap records_btn");
        sees("银联语音充值", "支付宝充值", "银行卡快捷支付", "手机充值卡充值", "彩金卡充值", "银行转账");
        steps("tap topbar_right_button");
        // Opening the history sends findByTradeHistoryType with ZENLETIX_RECHARGE; the listed
        // R9002 row comes from the server.
        assertEquals("ZENLETIX_RECHARGE", lastSent("/user/trade/tradehistory/search/findByTradeHistoryType").get("tradeHistoryType"));
        sees("订单号:R9002", "支付宝", "100");
    }

    @Test
    public void alipayRechargeRunsToTheAlipayAppUnpaid() throws Exception {
        login();
        steps("tap records_btn", "tap recharge_alipay_rl", "type recharge_alipay_input 88", "tap recharge_alipay_button", "tap 确认");
        // The order is created but not paid, so the home page still shows 406 afterwards.
        sees("未付款，支付失败");
        assertEquals("88", lastSent("/user/trade/rechargeorder").get("amount"));
        assertEquals("支付宝", lastTrade().get("partName").getAsString());
        assertEquals("未支付", lastTrade().get("tradeStatusName").getAsString());
        steps("back", "back");
        sees("406元");
    }

    @Test
    public void unionPayMobileOrderOffersThePlugin() throws Exception {
        login();
        steps("tap records_btn", "tap recharge_quick_rl", "type feet 77", "tap account_unionpay_next", "tap 确认");
        sees("完成购买需要安装银联支付控件，是否安装？");
        assertEquals("77", lastTrade().get("amount").getAsString());
        assertEquals("未支付", lastTrade().get("tradeStatusName").getAsString());
        steps("tap 取消", "back", "back");
        sees("406元");
    }

    @Test
    public void bankCardQuickPayRunsToThePayScreenUnpaid() throws Exception {
        login();
        steps("tap records_btn", "tap recharge_nagrand_rl", "type recharge_zshtall_input 66", "tap recharge_zshtall_button", "tap 确认");
        sees("支付结果通知", "未支付");
        assertEquals("掌上汇通", lastTrade().get("partName").getAsString());
        assertEquals("66", lastTrade().get("amount").getAsString());
        steps("tap 确定", "back", "back");
        sees("406元");
        // A quick-pay order that is left unpaid does not touch the server's cash balance.
        assertEquals(386.0, wallet().get("cashBalance").getAsDouble(), 0);
    }

    @Test
    public void voiceRechargeBankFromTheWheel() throws Exception {
        login();
        steps("tap records_btn", "tap recharge_bank_bind_rl");
        // The wheel lists ten banks starting with 中国工商银行. After a one-item turn and btn_right, the
        // label reads 招商银行 and the request carries bankType "3".
        List<String> banks = turnWheel(R.id.slidingDrawer, R.id.wheel);
        assertEquals(10, banks.size());
        assertEquals("中国工商银行", banks.get(0));
        steps("tap btn_right");
        sees("招商银行");
        steps("tap row_province", "tap 辽宁", "tap row_city", "tap 沈阳", "type et_cardNumber 6225880212345678",
                "type et_phoneNumber 13912345678", "type et_amount 120", "tap btn_submit", "tap confirm");
        sees("银联语音支付未接通，订单未支付");
        assertEquals("3", lastSent("/user/trade/ivrrecharge").get("bankType"));
        assertEquals("120", lastTrade().get("amount").getAsString());
    }

    /** A wheel turn cancelled leaves the bank confirmed before, on the label and in the request. */
    @Test
    public void voiceRechargeCancelledWheelTurnKeepsTheConfirmedBank() throws Exception {
        login();
        steps("tap records_btn", "tap recharge_bank_bind_rl");
        turnWheel(R.id.slidingDrawer, R.id.wheel);
        // Cancelling the drawer and then confirming without turning leaves 中国工商银行, which is sent
        // as bankType "2", not the value from the cancelled turn.
        steps("tap btn_drawer_cancel");
        ((SlidingDrawer) activity.findViewById(R.id.slidingDrawer)).open();
        steps("wait 100", "tap btn_right");
        sees("中国工商银行");
        steps("tap row_province", "tap 辽宁", "tap row_city", "tap 沈阳", "type et_cardNumber 6225880212345678",
                "type et_phoneNumber 13912345678", "type et_amount 120", "tap btn_submit", "tap confirm");
        assertEquals("2", lastSent("/user/trade/ivrrecharge").get("bankType"));
    }

    @Test
    public void phoneCardOperatorFromTheWheel() throws Exception {
        login();
        steps("tap records_btn", "tap recharge_union_rl");
        List<String> operators = turnWheel(R.id.sliddraw, R.id.wheel_one);
        // Turning one item down from the first operator and confirming selects 中国联通, and the face
        // value shown becomes 20元, which is also the trade's amount.
        assertEquals(List.of("中国移动", "中国联通", "中国电信"), operators);
        steps("tap slid_sure");
        sees("中国联通", "20元");
        steps("type recharge_phone_card_serial_num 123456789012345", "type recharge_phone_card_password 9876543210987654321",
                "tap recharge_phone_btn", "tap recharge_phone_ensure_btn", "tap 确认");
        sees("充值卡支付未完成，订单未支付");
        assertEquals("手机充值卡", lastTrade().get("partName").getAsString());
        assertEquals("20", lastTrade().get("amount").getAsString());
    }

    @Test
    public void phoneCardWheelAfterAFaceValueStillPicksTheOperator() throws Exception {
        login();
        steps("tap records_btn", "tap recharge_union_rl", "tap recharge_phone_operator_layout", "tap 中国电信",
                "tap recharge_phone_value_layout", "tap 100元");
        // Even after 中国电信 and 100元 were chosen through the rows, the wheel turn ends on 中国联通 with
        // 20元, the same result as from a fresh page.
        turnWheel(R.id.sliddraw, R.id.wheel_one);
        steps("tap slid_sure");
        sees("中国联通", "20元");
    }

    @Test
    public void lotteryCardReachesTheServer() throws Exception {
        login();
        steps("tap records_btn", "tap recharge_bank_card_rl", "type card_number 880012345678", "type password 556677",
                "tap btn_lecaicard_submit");
        sees("彩票卡充值未完成，订单未支付");
        // The card number entered is sent under the parameter zenletixCardNum.
        assertEquals("880012345678", lastSent("/user/trade/lecaicardrecharge").get("zenletixCardNum"));
    }

    @Test
    public void withdrawToTheBoundCardThenTheNewBalance() throws Exception {
        login();
        steps("tap bind_bank_card_btn", "tap 中国工商银行-王小明-6222020200112345678");
        sees("386元");
        steps("type amount 123", "tap submit");
        sees("您的提款申请已经提交");
        Map<String, String> withdraw = lastSent("/user/trade/withdraw");
        assertEquals("6222020200112345678", withdraw.get("bankCardNo"));
        assertEquals("1", withdraw.get("bankId"));
        assertFalse(withdraw.get("bankBranch").isEmpty());
        // Withdrawing 123 from 386 leaves 263 in cash; the home page then shows 283, which is 406
        // − 123.
        assertEquals(263.0, wallet().get("cashBalance").getAsDouble(), 0);
        steps("tap 确定");
        sees("283元");
        steps("tap bet_track_layout");
        sees("283", "263");
        steps("back", "tap bind_bank_card_btn", "tap 中国工商银行-王小明-6222020200112345678");
        // Reopening the withdraw page shows the new cash balance of 263 as the amount available.
        sees("263元");
    }

    /** Each recharge page's checks answer before anything is ordered from the stand-in. */
    @Test
    public void rechargeChecksStopBeforeTheServer() throws Exception {
        login();
        // The trade count is kept so that the test can prove no trade was created by any of the
        // rejected attempts.
        int trades = kept("trades").size();
        // 60000 is over the 50000 limit.
        steps("tap records_btn", "tap recharge_alipay_rl", "type recharge_alipay_input 60000", "tap recharge_alipay_button");
        sees("充值金额不能大于50000元");
        steps("tap 确定", "back", "tap recharge_quick_rl", "type feet 5", "tap account_unionpay_next");
        sees("充值金额最低10元");
        steps("tap 确定", "back", "tap recharge_nagrand_rl", "tap recharge_zshtall_button");
        sees("请输入充值金额");
        steps("tap 确定", "back", "tap recharge_bank_card_rl", "tap btn_lecaicard_submit");
        sees("彩金卡卡号不能为空");
        steps("tap 确定", "type card_number 880012345678", "tap btn_lecaicard_submit");
        sees("彩金卡密码不能为空");
        steps("tap 确定", "back", "tap recharge_union_rl", "tap recharge_phone_btn");
        sees("请选择运营商");
        steps("tap 确定", "tap recharge_phone_operator_layout", "tap 中国联通", "tap recharge_phone_value_layout", "tap 50元",
                "type recharge_phone_card_serial_num 1234567890123", "type recharge_phone_card_password 9876543210987654321",
                "tap recharge_phone_btn");
        // A 13-digit serial is rejected, while the 15-digit one in phoneCardOperatorFromTheWheel
        // is accepted.
        sees("非法序列号和密码");
        steps("tap 确定", "back", "tap recharge_bank_bind_rl", "tap btn_submit");
        sees("请选择充值银行");
        // A 12-digit card number fails the 13–19 length rule; the 16-digit number then passes, and
        // only the amount of 15, under the 20 minimum, fails.
        steps("tap 确定", "tap row_bank", "tap 招商银行", "tap row_province", "tap 辽宁", "tap row_city", "tap 沈阳",
                "type et_cardNumber 622588021234", "type et_phoneNumber 13912345678", "type et_amount 15", "tap btn_submit");
        sees("银行卡号长度必须在13-19之间");
        steps("tap 确定", "type et_cardNumber 6225880212345678", "tap btn_submit");
        sees("最低充值20元");
        assertEquals(trades, kept("trades").size());
        // None of the six recharge paths may appear in sent.
        for (String path : new String[] { "/user/trade/rechargeorder", "/user/trade/yinlianphonepay", "/user/trade/zshtpay",
                "/user/trade/lecaicardrecharge", "/user/trade/phonecardrecharge", "/user/trade/ivrrecharge" }) {
            assertEquals(path, null, lastSent(path));
        }
    }

    /** The withdraw checks, the balance before the range, answer before any request. */
    @Test
    public void withdrawChecksComeBeforeTheRequest() throws Exception {
        login();
        steps("tap bind_bank_card_btn", "tap 中国工商银行-王小明-6222020200112345678", "tap submit");
        sees("请输入提款金额");
        // 500 is inside the 10 to 500000 range but above the 386 balance, so the balance message
        // is shown.
        steps("tap 确定", "type amount 500", "tap submit");
        sees("账户余额不足");
        steps("tap 确定", "type amount 5", "tap submit");
        sees("提款金额最低10元,最高50万元");
        // A lone "." gives the same message as an empty amount.
        steps("tap 确定", "type amount .", "tap submit");
        sees("请输入提款金额");
        assertEquals(null, lastSent("/user/trade/withdraw"));
        assertEquals(386.0, wallet().get("cashBalance").getAsDouble(), 0);
    }
}
