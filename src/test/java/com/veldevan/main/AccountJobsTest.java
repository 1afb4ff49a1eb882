package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.LocalCache;
import unnamed.LotteryConfig;

/**
 * The account jobs (J16-J22 of the jobs list) as a user runs them from the start: the account panel,
 * login, register, forgotten password, identity details, mobile binding and the passwords, each checked
 * on the screen and in what the server stand-in keeps; then the checks and refusals they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    AppStart app = new AppStart();
    MainActivity activity;

    {
        app.strict = true;
    }

    @Before
    public void startServer() throws Exception {
        app.startServer();
    }

    @After
    public void stopServer() {
        app.stopServer();
    }

    /** Plays the steps and returns the screen's texts after the last. */
    String play(String... steps) throws Exception {
        for (String step : steps) {
            activity = app.step(activity, step);
        }
        return AppStart.screen(activity);
    }

    /** A start after the first (the guide seen): the account panel open. */
    String openPanel() throws Exception {
        activity = app.launch();
        return play("restart", "tap titlebar_left");
    }

    String loginAsCaiyou() throws Exception {
        openPanel();
        return play("type username caiyou01", "type password lottery123", "tap login_btn");
    }

    /** Asserts that the screen shows each text, in one step after another. */
    void see(String screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    /** Each step followed by the text it shows, an alert's 确定 closing it. */
    void checks(String... stepsAndTexts) throws Exception {
        for (int i = 0; i < stepsAndTexts.length; i += 2) {
            see(play(stepsAndTexts[i].split("\\|")), stepsAndTexts[i + 1]);
            if (AppStart.openDialog() != null && AppStart.find(activity, "确定") != null) {
                play("tap 确定");
            }
        }
    }

    /** A call to the stand-in as the app's services make it (form as the body), its answer. */
    JsonObject call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The stand-in's record of the logged-in user. */
    JsonObject account() throws Exception {
        return call("GET", "/user/userinfo/" + LotteryConfig.pushDeviceToken, null).getAsJsonObject("data").getAsJsonArray("modelList")
                .get(0).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    // ------------------------------------------------------------------ one test a job

    /** J16: the panel logs in (the summary shows the stand-in's account) and out. */
    @Test
    public void loginShowsTheAccountSummaryAndLogoutClearsIt() throws Exception {
        String screen = loginAsCaiyou();
        see(screen, "我的彩票", "caiyou01", "406元", "登录成功");
        assertEquals(str(account(), "signKey"), LocalCache.getInstance().getString("SignKey"));

        see(play("tap logout_btn"), "是否要退出登录?");
        see(play("tap 确定"), "注销成功！");
        screen = play("tap 确定");
        see(screen, "登录乐彩");
        assertFalse(screen, screen.contains("406元"));
        assertEquals("", LocalCache.getInstance().getString("UID"));
    }

    /** J18: a new account from 注册, logged in at once with an empty wallet; the stand-in keeps it. */
    @Test
    public void registerMakesAnAccountAndLogsIn() throws Exception {
        openPanel();
        see(play("tap register_btn"), "注册");
        play("type register_username lucky_tiger88", "type register_password Tig3r-2024", "type register_password_again Tig3r-2024");
        see(play("tap register_submit"), "是否现在完善身份信息?");
        see(play("tap 以后再说"), "我的彩票", "lucky_tiger88", "0元", "未完善");
        assertEquals("lucky_tiger88", str(account(), "userName"));
        assertEquals(0, code(call("POST", "/user/userinfo/login", "username=lucky_tiger88&password=Tig3r-2024")));
    }

    /** J19: 忘记密码? with the details the account holds; the stand-in refuses others. */
    @Test
    public void forgottenPasswordIsSentForMatchingDetails() throws Exception {
        openPanel();
        see(play("tap forgot_password"), "找回密码");
        play("type lost_password_username caiyou01", "type lost_password_id_num 110105199003071234", "type lost_password_phone_num 13900139000");
        see(play("tap submit"), "身份证号或手机号与注册信息不符");
        play("tap 确定", "type lost_password_phone_num 13800138000");
        see(play("tap submit"), "您的新密码已通过短信发送到您的手机138****8000");
        see(play("tap 确定"), "登录乐彩");
    }

    /** J20: a new account saves its identity details; the panel and the identity page show them. */
    @Test
    public void identityDetailsAreSavedAndShown() throws Exception {
        openPanel();
        play("tap register_btn", "type register_username moon_rabbit5", "type register_password Rabbit-77",
                "type register_password_again Rabbit-77", "tap register_submit");
        see(play("tap 去完善"), "身份信息", "moon_rabbit5");
        play("type id_realname 赵月兔", "type id_idnumber 320102198805204517", "type id_phone 13912345678");
        see(play("tap bt_submit"), "用户信息设置成功!");
        String screen = play("tap 确定");
        see(screen, "我的彩票", "未验证");
        assertFalse(screen, screen.contains("未完善"));
        JsonObject account = account();
        assertEquals("赵月兔 320102198805204517 13912345678", str(account, "realName") + " " + str(account, "idData") + " " + str(account, "phone"));
        see(play("tap lottery_layout"), "赵月兔", "320102198805204517", "13******678");
    }

    /** J21: 验证手机 binds a number with the SMS code; the panel no longer says 未验证. */
    @Test
    public void mobileIsBoundWithTheSmsCode() throws Exception {
        loginAsCaiyou();
        see(play("tap lottery_layout", "tap change_mobile"), "验证手机");
        play("type mobile 13698765432");
        see(play("tap getcode_text"), "发送成功，请查收！");
        play("type authcode 123456");
        see(play("tap submit"), "提交成功！");
        String screen = play("tap 确定");
        see(screen, "我的彩票");
        assertFalse(screen, screen.contains("未验证"));
        JsonObject account = account();
        assertEquals("13698765432 true", str(account, "phone") + " " + str(account, "isPhoneChecked"));
        see(play("tap lottery_layout"), "13******432", "更换手机");
    }

    /** J22: 密码管理 changes the pay password, then the login password; the stand-in takes the new ones. */
    @Test
    public void payAndLoginPasswordsAreChanged() throws Exception {
        loginAsCaiyou();
        see(play("tap bank_card_layout"), "密码管理", "修改支付密码");
        play("tap changePwdRow", "type oldPwdField 135790", "type newPwdField 246813", "type oldPwdInput 246813");
        see(play("tap formSubmitButton"), "支付密码设置成功");
        play("tap 确定", "tap changeAuthenRow", "type c_old_pwd_input lottery123", "type c_new_pwd_input_1 Newpass-2468",
                "type c_new_pwd_input_2 Newpass-2468");
        see(play("tap c_pwd_modify_ok"), "密码设置成功！");
        see(play("tap 确定"), "密码管理");
        String uid = LotteryConfig.pushDeviceToken;
        assertEquals(0, code(call("POST", "/user/userinfo/login", "username=caiyou01&password=Newpass-2468")));
        assertEquals(0, code(call("POST", "/user/paypwdmanage/close", "uid=" + uid + "&paypwd=246813")));
    }
}
