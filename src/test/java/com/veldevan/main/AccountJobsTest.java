package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.alipay.android.app.IAlixPay;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.LocalCache;
import unnamed.LotteryConfig;

/**
 * The account jobs as a user runs them from the start: the account panel,
 * login, Alipay login, register, forgotten password, identity details, mobile binding and the passwords, each checked
 * on the screen and in what the server stand-in keeps; then the checks and refusals they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends JobsTestBase {

    /** A start after the first (the guide seen): the account panel open. */
    String openPanel() throws Exception {
        activity = app.launch();
        return play("restart", "tap titlebar_left");
    }

    String loginAsCaiyou() throws Exception {
        openPanel();
        return play("type username caiyou01", "type password lottery123", "tap login_btn");
    }

    /** Each step followed by the text it shows, an alert's 确定 closing it. */
    void checks(String... stepsAndTexts) throws Exception {
        for (int i = 0; i < stepsAndTexts.length; i += 2) {
            shows(play(stepsAndTexts[i].split("\\|")), stepsAndTexts[i + 1]);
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
        return call("GET", "/user/userinfo/" + LotteryConfig.loggedInUserId, null).getAsJsonObject("data").getAsJsonArray("modelList")
                .get(0).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    // ------------------------------------------------------------------ one test a job

    /** 支付宝登录 with the Alipay app's user: a new one is bound to a name and logged in; later it logs in at once. */
    @Test
    public void alipayLoginBindsANewUserThenLogsItIn() throws Exception {
        openPanel();
        shows(play("tap new_login_item3"), "绑定账号");
        play("type bind_account_username ali_panda8");
        shows(play("tap bind_account_submit"), "我的彩票", "ali_panda8", "登录成功");
        assertEquals("ali_panda8 103", str(account(), "userName") + " " + str(account(), "regFrom"));
        play("tap logout_btn", "tap 确定", "tap 确定");
        shows(play("tap new_login_item3"), "我的彩票", "登录成功");
        assertEquals("ali_panda8", str(account(), "userName"));
    }

    /** The panel logs in (the summary shows the stand-in's account) and out. */
    @Test
    public void loginShowsTheAccountSummaryAndLogoutClearsIt() throws Exception {
        String screen = loginAsCaiyou();
        shows(screen, "我的彩票", "caiyou01", "406元", "登录成功");
        assertEquals(str(account(), "signKey"), LocalCache.getInstance().getString("SignKey"));

        shows(play("tap logout_btn"), "是否要退出登录?");
        shows(play("tap 确定"), "注销成功！");
        screen = play("tap 确定");
        shows(screen, "登录乐彩");
        assertFalse(screen, screen.contains("406元"));
        assertEquals("", LocalCache.getInstance().getString("UID"));
    }

    /** A new account from 注册, logged in at once with an empty wallet; the stand-in keeps it. */
    @Test
    public void registerMakesAnAccountAndLogsIn() throws Exception {
        openPanel();
        shows(play("tap register_btn"), "注册");
        play("type register_username lucky_tiger88", "type register_password Tig3r-2024", "type register_password_again Tig3r-2024");
        shows(play("tap register_submit"), "是否现在完善身份信息?");
        shows(play("tap 以后再说"), "我的彩票", "lucky_tiger88", "0元", "未完善");
        assertEquals("lucky_tiger88", str(account(), "userName"));
        assertEquals(0, code(call("POST", "/user/userinfo/login", "username=lucky_tiger88&password=Tig3r-2024")));
    }

    /** 忘记密码? with the details the account holds; the stand-in refuses others. */
    @Test
    public void forgottenPasswordIsSentForMatchingDetails() throws Exception {
        openPanel();
        shows(play("tap forgot_password"), "找回密码");
        play("type lost_password_username caiyou01", "type lost_password_id_num 110105199003071234", "type lost_password_phone_num 13900139000");
        shows(play("tap submit"), "身份证号或手机号与注册信息不符");
        play("tap 确定", "type lost_password_phone_num 13800138000");
        shows(play("tap submit"), "您的新密码已通过短信发送到您的手机138****8000");
        shows(play("tap 确定"), "登录乐彩");
    }

    /** A new account saves its identity details; the panel and the identity page show them. */
    @Test
    public void identityDetailsAreSavedAndShown() throws Exception {
        openPanel();
        play("tap register_btn", "type register_username moon_rabbit5", "type register_password Rabbit-77",
                "type register_password_again Rabbit-77", "tap register_submit");
        shows(play("tap 去完善"), "身份信息", "moon_rabbit5");
        play("type id_realname 赵月兔", "type id_idnumber 320102198805204517", "type id_phone 13912345678");
        shows(play("tap bt_submit"), "用户信息设置成功!");
        String screen = play("tap 确定");
        shows(screen, "我的彩票", "未验证");
        assertFalse(screen, screen.contains("未完善"));
        JsonObject account = account();
        assertEquals("赵月兔 320102198805204517 13912345678", str(account, "realName") + " " + str(account, "idData") + " " + str(account, "phone"));
        shows(play("tap lottery_layout"), "赵月兔", "320102198805204517", "13******678");
    }

    /** 验证手机 binds a number with the SMS code; the panel no longer says 未验证. */
    @Test
    public void mobileIsBoundWithTheSmsCode() throws Exception {
        loginAsCaiyou();
        shows(play("tap lottery_layout", "tap change_mobile"), "验证手机");
        play("type mobile 13698765432");
        shows(play("tap getcode_text"), "发送成功，请查收！");
        play("type authcode 123456");
        shows(play("tap submit"), "提交成功！");
        String screen = play("tap 确定");
        shows(screen, "我的彩票");
        assertFalse(screen, screen.contains("未验证"));
        JsonObject account = account();
        assertEquals("13698765432 true", str(account, "phone") + " " + str(account, "isPhoneChecked"));
        shows(play("tap lottery_layout"), "13******432", "更换手机");
    }

    /** 密码管理 changes the pay password, then the login password; the stand-in takes the new ones. */
    @Test
    public void payAndLoginPasswordsAreChanged() throws Exception {
        loginAsCaiyou();
        shows(play("tap bank_card_layout"), "密码管理", "修改支付密码");
        play("tap changePwdRow", "type oldPwdField 135790", "type newPwdField 246813", "type oldPwdInput 246813");
        shows(play("tap formSubmitButton"), "支付密码设置成功");
        play("tap 确定", "tap changeAuthenRow", "type c_old_pwd_input lottery123", "type c_new_pwd_input_1 Newpass-2468",
                "type c_new_pwd_input_2 Newpass-2468");
        shows(play("tap c_pwd_modify_ok"), "密码设置成功！");
        shows(play("tap 确定"), "密码管理");
        String uid = LotteryConfig.loggedInUserId;
        assertEquals(0, code(call("POST", "/user/userinfo/login", "username=caiyou01&password=Newpass-2468")));
        assertEquals(0, code(call("POST", "/user/paypwdmanage/close", "uid=" + uid + "&paypwd=246813")));
    }

    // ------------------------------------------------------------------ the checks and refusals

    /** Types as a finger does, at the cursor at the end, into the field of that id name. */
    String typeAtEnd(String id, String text) {
        EditText field = (EditText) AppStart.find(activity, id);
        field.setSelection(field.length());
        field.getText().insert(field.getSelectionStart(), text);
        return field.getText().toString();
    }

    /** Binding needs a name the stand-in does not hold; a sign-in the Alipay app refuses shows 登录失败. */
    @Test
    public void alipayBindChecksAndRefusal() throws Exception {
        openPanel();
        play("tap new_login_item3");
        checks("tap bind_account_submit", "请输入用户名", "type bind_account_username caiyou01|tap bind_account_submit", "昵称已存在");
        play("tap bind_account_back");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent(IAlixPay.class.getName()),
                new ComponentName("com.alipay.android.app", IAlixPay.class.getName()), new IAlixPay.Stub.Client() {
                    @Override
                    public String Pay(String orderInfo) {
                        return "resultStatus={6001};memo={用户中途取消};result={}";
                    }
                });
        String screen = play("tap new_login_item3");
        shows(screen, "登录失败", "登录乐彩");
        assertFalse(LotteryConfig.isLoggedIn());
    }

    /** The login form's checks, the stand-in's refusals, and no Chinese characters in its fields. */
    @Test
    public void loginFormChecksAndRefusals() throws Exception {
        openPanel();
        checks("type username|tap login_btn", "请输入用户名", "type username caiyou01|type password|tap login_btn", "请输入密码",
                "type password ab12x|tap login_btn", "密码必须6-16个字符。", "type password Wrong-pass9|tap login_btn", "密码不正确",
                "type username nobody-here7|type password Wrong-pass9|tap login_btn", "用户不存在");
        assertFalse(LotteryConfig.isLoggedIn());
        play("type username cai", "type password lottery");
        assertEquals("cai", typeAtEnd("username", "中"));
        assertEquals("lottery", typeAtEnd("password", "彩"));
        play("type password ab中");
        assertEquals("ab", ((EditText) AppStart.find(activity, "password")).getText().toString());
    }

    /** The register form's checks in order, and a name the stand-in already holds. */
    @Test
    public void registerChecksAndTakenName() throws Exception {
        openPanel();
        play("tap register_btn");
        checks("tap register_submit", "请输入用户名", "type register_username lucky_tiger88|tap register_submit", "请输入密码",
                "type register_password Tig3r|tap register_submit", "密码必须6-16个字符。",
                "type register_password Tig3r-2024|type register_password_again Tig3r-2025|tap register_submit", "两次输入的密码不一致",
                "type register_username caiyou01|type register_password_again Tig3r-2024|tap register_submit", "该用户名已存在");
    }

    /** The forgotten-password checks in order: an ID number of 15 digits passes, a 154 number does not. */
    @Test
    public void forgottenPasswordChecksInOrder() throws Exception {
        openPanel();
        play("tap forgot_password");
        checks("tap submit", "请输入用户名", "type lost_password_username caiyou01|tap submit", "请输入身份证号",
                "type lost_password_id_num 4403041992081|tap submit", "身份证号码格式不正确",
                "type lost_password_id_num 440304199208151|tap submit", "请输入手机号码",
                "type lost_password_phone_num 15412345678|tap submit", "手机号码格式不正确");
    }

    /** The identity checks in order; here an ID number of 15 digits is refused. */
    @Test
    public void identityChecksInOrder() throws Exception {
        openPanel();
        play("tap register_btn", "type register_username star_fox31", "type register_password Fox-31-pw",
                "type register_password_again Fox-31-pw", "tap register_submit", "tap 去完善");
        checks("tap bt_submit", "请输入真实姓名", "type id_realname 孙星狐|tap bt_submit", "请输入身份证号",
                "type id_idnumber 440304199208151|tap bt_submit", "请输入正确的身份证号",
                "type id_idnumber 44030419920815123X|tap bt_submit", "请输入手机号码", "type id_phone 1587654321|tap bt_submit", "请输入正确的手机号码");
        assertEquals("", str(account(), "idData"));
    }

    /** A bad number and a wrong code are refused; a bound number is changed in two steps. */
    @Test
    public void mobileRefusalsAndChangeInTwoSteps() throws Exception {
        loginAsCaiyou();
        play("tap lottery_layout", "tap change_mobile");
        shows(play("type mobile 1369876543", "tap getcode_text"), "请输入正确的手机号码");
        play("tap back", "tap change_mobile");
        checks("type mobile 13698765432|tap getcode_text", "发送成功，请查收！",
                "type authcode 654321|tap submit", "验证码输入不正确", "type authcode 123456|tap submit", "提交成功！");
        shows(play("tap lottery_layout", "tap change_mobile"), "更换手机", "请先验证已绑定手机号");
        checks("tap getcode_text", "发送成功，请查收！", "type authcode 111222|tap submit", "验证码输入不正确", "type authcode 123456|tap submit", "提交成功",
                "type mobile 15011112222|tap getcode_text", "发送成功，请查收！", "type authcode 123456|tap submit", "提交成功！");
        assertEquals("15011112222", str(account(), "phone"));
    }

    /** The pay-password change's checks and the stand-in's refusal; the validity time's checks, kept. */
    @Test
    public void payPasswordChecksAndValidity() throws Exception {
        loginAsCaiyou();
        play("tap bank_card_layout", "tap changePwdRow");
        checks("tap formSubmitButton", "原支付密码不能为空", "type oldPwdField 135790|type newPwdField 2468|tap formSubmitButton", "新支付密码密码长度为6-16位",
                "type newPwdField 135790|tap formSubmitButton", "新密码与原密码不能一致",
                "type newPwdField 246813|type oldPwdInput 246831|tap formSubmitButton", "新支付密码与确认密码不一致",
                "type oldPwdField 999000|type oldPwdInput 246813|tap formSubmitButton", "支付密码错误");
        play("back");
        shows(play("tap setTimeRow"), "您现在的支付密码有效时长为：120分钟");
        checks("type resetPwdInput 135790|type validMinutesInput 150|tap formSubmitButton", "有效时间为1到120的数字",
                "type validMinutesInput 4五|tap formSubmitButton", "有效时间必需为数字", "type validMinutesInput 45|tap formSubmitButton", "支付密码有效时间设置成功");
        assertEquals("45", str(account(), "paypwdExpire"));
        shows(play("tap setTimeRow"), "您现在的支付密码有效时长为：45分钟");
    }

    /** Closing and opening the pay password ask for it (empty and wrong refused). */
    @Test
    public void payPasswordClosesAndOpens() throws Exception {
        loginAsCaiyou();
        play("tap bank_card_layout");
        shows(play("tap attachFileButton"), "您将要关闭支付密码，请输入支付密码");
        shows(play("tap paypwdOkButton"), "支付密码不能为空，请输入支付密码");
        shows(play("type payPwdText 111111", "tap paypwdOkButton"), "支付密码错误");
        String screen = play("type payPwdText 135790", "tap paypwdOkButton");
        assertFalse(screen, screen.contains("修改支付密码"));
        assertEquals("CLOSE", str(account(), "paypwdStatus"));
        shows(play("tap attachFileButton"), "您将要开启支付密码，请输入支付密码");
        shows(play("type payPwdText 135790", "tap paypwdOkButton"), "修改支付密码");
        assertEquals("OPEN", str(account(), "paypwdStatus"));
    }

    /** The login-password change's checks and the stand-in's refusal of a wrong old password. */
    @Test
    public void loginPasswordChecks() throws Exception {
        loginAsCaiyou();
        play("tap bank_card_layout", "tap changeAuthenRow");
        checks("tap c_pwd_modify_ok", "原密码不能为空", "type c_old_pwd_input lot12|tap c_pwd_modify_ok", "原密码长度为6-16位",
                "type c_old_pwd_input lottery123|tap c_pwd_modify_ok", "新密码不能为空", "type c_new_pwd_input_1 Newpass-2468|tap c_pwd_modify_ok", "确认密码不能为空",
                "type c_new_pwd_input_2 Newpass-2486|tap c_pwd_modify_ok", "新密码与确认密码不一致",
                "type c_old_pwd_input lottery321|type c_new_pwd_input_2 Newpass-2468|tap c_pwd_modify_ok", "原密码不正确");
        assertEquals(0, code(call("POST", "/user/userinfo/login", "username=caiyou01&password=lottery123")));
    }
}
