/*
 * Binds or changes the user's phone number with SMS verification codes. With no bound phone, a
 * single stage sends a code to the entered number and submits the number, with or without a code.
 * With a bound phone, stage one sends a code to the stored number and verifies it. A successful
 * verification sets verifyMode to true, so stage two can send a code to a new number and submit
 * it. Replies arrive in onSuccess or onError, which restore the get-code button and countdown that
 * AuthCodeCountDownTimer also drives through the package-visible fields.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.service.user.MobileAuthcodeHttpService;
import com.zenletix.core.service.user.UserInfoHttpService;

public class MobileBindFragment extends BasePage implements View.OnClickListener {
    private Button submitButton;
    private ImageView backButton;
    private EditText mobileInput;
    private EditText authCodeInput;
    private TextView titleText;
    private TextView tipText;
    /**
     * Package-visible so AuthCodeCountDownTimer can swap them: getCodeButton shows when idle and
     * countdownButton shows while the timer runs.
     */
    Button getCodeButton;
    Button countdownButton;
    /**
     * Created in onLoadView; every cancel() call in this class assumes onLoadView has already run.
     */
    private AuthCodeCountDownTimer countDownTimer;
    /**
     * Set to true by every successful auth-code reply and to false by a failed reply with a
     * message. The timer's onFinish reads it to decide whether to report a failed send.
     */
    boolean codeSent = false;
    private boolean verifyMode = false;//true:可输入手机号 false:先验证已绑定手机号(更换手机)
    private boolean submitting = false;
    /**
     * Tells the shared MobileAuthcodeResult callback which request it is answering: true after a
     * get-code tap, false just before the bound-number verification submit.
     */
    private boolean codeRequested = false;
    /**
     * Shown after the first binding succeeds; refreshListener is shown when an already bound
     * number is replaced.
     */
    DialogInterface.OnClickListener confirmListener = new ConfirmReturnListener(
            this);
    DialogInterface.OnClickListener refreshListener = new ConfirmRefreshListener(this);

    @Override
    protected void onCreate() {

    }

    @Override
    protected void onEvent(byte eventType, Object param) {

    }

    @Override
    public void onError(Class modelClass, int errorCode) {
        Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
        LotteryUtils.dismissProgress();
        LotteryUtils.hideKeyboard(view);
        if (getCodeButton != null) {
            getCodeButton.setVisibility(View.VISIBLE);
            getCodeButton.setEnabled(true);
        }
        if (countdownButton != null) {
            countdownButton.setVisibility(View.GONE);
            countDownTimer.cancel();
        }
        submitting = false;
    }

    @Override
    public void onSuccess(Class modelClass, ApiResult data) {
        LotteryUtils.dismissProgress();
        LotteryUtils.hideKeyboard(view);
        if (MobileAuthcodeHttpService.MobileAuthcodeResult.class.equals(modelClass)) {
            if (data.getCode() == ResultCode.SUCCESS.getCode()) {
                // With no bound phone, every successful auth-code reply is a send confirmation.
                if (!LotteryConfig.isMobileBound) {
                    LotteryUtils.showToast("发送成功，请查收！");
                } else {
                    if (!verifyMode) {
                        // In stage one, a reply after a get-code tap confirms the send. Otherwise
                        // it answers the verification submit, and the page moves to stage two:
                        // verifyMode becomes true and the phone field is unlocked and emptied for
                        // a new number.
                        if (codeRequested) {
                            LotteryUtils.showToast("发送成功，请查收！");
                        } else {
                            LotteryUtils.showToast("提交成功");
                            verifyMode = true;
                            mobileInput.setEnabled(true);
                            mobileInput.requestFocus();
                            authCodeInput.setText("");
                            mobileInput.setText(null);
                            mobileInput.setHint("请输入新的手机号码");
                            mobileInput
                                    .setHintTextColor(LabelTable.mainActivity.getResources()
                                            .getColor(2131034219));
                            tipText.setText("温馨提示:有效时间为10分钟,请在有效时间内输入验证码,超时后请重新获取验证码。");
                        }
                    } else {
                        LotteryUtils.showToast("发送成功，请查收！");
                    }
                    getCodeButton.setEnabled(true);
                }
                codeSent = true;
            } else {
                // A failure with a message resets the countdown for a retry; a failure without a
                // message leaves it running.
                if (!TextUtils.isEmpty(data.getMessage())) {
                    LotteryUtils.showToast(data.getMessage());
                    codeSent = false;
                    getCodeButton.setVisibility(View.VISIBLE);
                    getCodeButton.setEnabled(true);
                    countdownButton.setVisibility(View.GONE);
                    countDownTimer.cancel();
                }
            }
        } else if (UserInfoHttpService.UserInfoResult.class.equals(modelClass)) {
            if (data.getCode() == 0L) {
                // The first binding sets isMobileBound here, so a later visit opens in
                // change-phone mode.
                if (!LotteryConfig.isMobileBound) {
                    LotteryUtils.showAlert("提交成功！", "确定", confirmListener);
                    LotteryConfig.isMobileBound = true;
                } else {
                    LotteryUtils.showAlert("提交成功！", "确定", refreshListener);
                }
            } else {
                if (!TextUtils.isEmpty(data.getMessage())) {
                    LotteryUtils.showToast(data.getMessage());
                }
            }
            // After any user-info reply, success or not, the get-code controls are reset and the
            // timer stops.
            getCodeButton.setVisibility(View.VISIBLE);
            countdownButton.setVisibility(View.GONE);
            countDownTimer.cancel();
            getCodeButton.setEnabled(true);
        }
    }

    @Override
    protected void onLoadView(Object param) {
        // If param is given, it is shown as the starting phone. It may be a masked 11-character
        // value, which the click handlers replace with LotteryConfig.userPhoneNumber.
        String mobileStr = param != null ? param.toString() : null;
        view = inflate(2130903125);

        titleText = (TextView) view.findViewById(R.id.text);
        getCodeButton = (Button) view.findViewById(R.id.getcode_text);
        countdownButton = (Button) view.findViewById(R.id.count_down_text);
        tipText = (TextView) view.findViewById(R.id.tip_text);
        if (LotteryConfig.isMobileBound) {
            titleText.setText("更换手机");
            verifyMode = false;
            if (verifyMode) {
                tipText.setText("温馨提示:有效时间为10分钟,请在有效时间内输入验证码,超时后请重新获取验证码。");
            } else {
                tipText.setText("温馨提示:修改绑定时,请先验证已绑定手机号,若当前手机遗失/不用，或无法收到验证码，请联系客服中心：400-000-0000");
            }
        } else {
            titleText.setText("验证手机");
            verifyMode = true;
            tipText.setText("温馨提示:有效时间为10分钟,请在有效时间内输入验证码,超时后请重新获取验证码。");
        }

        mobileInput = (EditText) view.findViewById(R.id.mobile);
        mobileInput.setText(mobileStr);
        // Stage one of a change keeps the field read-only because the code goes to the stored
        // number, not to the field's text.
        if (verifyMode) {
            mobileInput.setEnabled(true);
        } else {
            mobileInput.setEnabled(false);
        }
        getCodeButton.setOnClickListener(this);
        authCodeInput = (EditText) view.findViewById(R.id.authcode);
        backButton = (ImageView) view.findViewById(R.id.back);
        backButton.setOnClickListener(this);
        submitButton = (Button) view.findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
        // 180000 ms in total with 1000 ms ticks, matching the "180秒" label restored when the timer
        // finishes.
        countDownTimer = new AuthCodeCountDownTimer(this, 180000, 1000);
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    protected boolean shouldLoad() {
        LotteryUtils.hideKeyboard(view);
        LabelTable.mainActivity.pageManager.popPage(null);
        countDownTimer.cancel();
        getCodeButton.setVisibility(View.VISIBLE);
        getCodeButton.setEnabled(true);
        countdownButton.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onClick(View v) {
        LotteryUtils.hideKeyboard(view);
        switch (v.getId()) {
            case R.id.back:
                LotteryUtils.hideKeyboard(view);
                countDownTimer.cancel();
                getCodeButton.setVisibility(View.VISIBLE);
                countdownButton.setVisibility(View.GONE);
                getCodeButton.setEnabled(true);
                LabelTable.mainActivity.pageManager.popPage(null);
                break;
            case R.id.getcode_text:
                // Set before the login check, so even a blocked tap marks the next auth-code reply
                // as a send confirmation.
                codeRequested = true;
                String mobileuphone = mobileInput.getText().toString().trim();
                // Without a login, a confirm dialog offers the login page and nothing is sent.
                if (!LotteryConfig.isLoggedIn()) {
                    LotteryUtils.showConfirmDialog("提示", "您需要登录才可以获取验证码", "取消", "去登录页", dismissListener,
                            loginListener);
                    return;
                }
                // The buttons swap before the number is checked; only the branches that send a
                // request disable the button and start the timer.
                if (!TextUtils.isEmpty(mobileuphone)) {
                    getCodeButton.setVisibility(View.GONE);
                    countdownButton.setVisibility(View.VISIBLE);
                    if (!LotteryConfig.isMobileBound) {
                        // A masked 11-character value is the prefilled bound number. The stored
                        // LotteryConfig.userPhoneNumber is sent instead of the masked text.
                        if (mobileuphone.contains("*")
                                && mobileuphone.length() == 11) {
                            MobileAuthcodeHttpService.findByMobilephone(
                                    LotteryConfig.loggedInUserId, LotteryConfig.userPhoneNumber, this);
                            LotteryUtils.showProgress("正在获取验证码...");
                            getCodeButton.setEnabled(false);
                            countDownTimer.start();
                        } else if (mobileuphone.length() == 11
                                && LotteryUtils.isValidPhone(mobileuphone)) {
                            MobileAuthcodeHttpService.findByMobilephone(
                                    LotteryConfig.loggedInUserId, mobileuphone, this);
                            LotteryUtils.showProgress("正在获取验证码...");
                            getCodeButton.setEnabled(false);
                            countDownTimer.start();
                        } else {
                            LotteryUtils.showToast("请输入正确的手机号码");
                        }
                    } else if (LotteryConfig.isMobileBound) {
                        // In stage one of a change, the code always goes to the stored bound
                        // number, whatever the field shows.
                        if (!verifyMode) {
                            MobileAuthcodeHttpService.findByMobilephone(
                                    LotteryConfig.loggedInUserId, LotteryConfig.userPhoneNumber, this);
                            LotteryUtils.showProgress("正在获取验证码...");
                            getCodeButton.setEnabled(false);
                            countDownTimer.start();
                        } else {
                            // In stage two, the code goes to the new number typed into the field.
                            if (mobileuphone.length() == 11
                                    && LotteryUtils.isValidPhone(mobileuphone)) {
                                MobileAuthcodeHttpService.findByMobilephone(
                                        LotteryConfig.loggedInUserId, mobileuphone, this);
                                LotteryUtils.showProgress("正在获取验证码...");
                                getCodeButton.setEnabled(false);
                                countDownTimer.start();
                            } else {
                                LotteryUtils.showToast("请输入正确的手机号码");
                            }
                        }
                    }
                } else {
                    LotteryUtils.showToast("请输入正确的手机号码");
                }
                break;
            case R.id.submit:
                if (!LotteryConfig.isLoggedIn()) {
                    LotteryUtils.showConfirmDialog("提示", "您需要登录才可以提交", "取消", "去登录页", dismissListener,
                            loginListener);
                    return;
                }
                // Submitting stops any countdown first, even when the checks below then reject the
                // input.
                countDownTimer.cancel();
                getCodeButton.setVisibility(View.VISIBLE);
                countdownButton.setVisibility(View.GONE);
                getCodeButton.setEnabled(true);
                String userMobileNo = mobileInput.getText().toString().trim();
                String authcode = authCodeInput.getText().toString().trim();
                // Unbound with a phone but no code: the number is saved through
                // UserInfoHttpService.update without a code. A masked value again sends the stored
                // number.
                if (!LotteryConfig.isMobileBound
                        && (!TextUtils.isEmpty(userMobileNo) && TextUtils
                        .isEmpty(authcode))) {
                    if (userMobileNo.contains("*")
                            && userMobileNo.length() == 11) {
                        UserInfoHttpService.update(LotteryConfig.loggedInUserId, "",
                                "", LotteryConfig.userPhoneNumber, this);
                        LotteryUtils.showProgress("正在提交数据...");
                        submitting = true;
                    } else if (userMobileNo.length() == 11
                            && LotteryUtils.isValidPhone(userMobileNo)) {
                        UserInfoHttpService.update(LotteryConfig.loggedInUserId, "",
                                "", userMobileNo, this);
                        LotteryUtils.showProgress("正在提交数据...");
                        submitting = true;
                    } else {
                        LotteryUtils.showToast("请输入正确的手机号码");
                    }
                } else if (!TextUtils.isEmpty(userMobileNo)
                        && !TextUtils.isEmpty(authcode)) {
                    if (!LotteryConfig.isMobileBound) {
                        if (userMobileNo.contains("*")
                                && userMobileNo.length() == 11) {
                            UserInfoHttpService.updateMobilephone(
                                    LotteryConfig.loggedInUserId, LotteryConfig.userPhoneNumber, authcode, this);
                            LotteryUtils.showProgress("正在提交数据...");
                        } else if (userMobileNo.length() == 11
                                && LotteryUtils.isValidPhone(userMobileNo)) {
                            UserInfoHttpService.updateMobilephone(
                                    LotteryConfig.loggedInUserId, userMobileNo, authcode, this);
                            LotteryUtils.showProgress("正在提交数据...");
                        } else {
                            LotteryUtils.showToast("请输入正确的手机号码");
                        }
                    } else if (LotteryConfig.isMobileBound) {
                        // Stage one verifies the code against the stored number. Clearing
                        // codeRequested makes onSuccess treat the reply as a verification and
                        // switch to stage two.
                        if (!verifyMode) {
                            codeRequested = false;
                            MobileAuthcodeHttpService
                                    .findByMobilephoneAndAuthcode(LotteryConfig.loggedInUserId, LotteryConfig.userPhoneNumber,
                                            authcode, this);
                            LotteryUtils.showProgress("正在提交数据...");
                        } else {
                            // Stage two binds the new number with its code, and the reply comes
                            // back as UserInfoResult.
                            if (userMobileNo.length() == 11
                                    && LotteryUtils.isValidPhone(userMobileNo)) {
                                UserInfoHttpService.updateMobilephone(
                                        LotteryConfig.loggedInUserId, userMobileNo, authcode, this);
                                LotteryUtils.showProgress("正在提交数据...");
                            } else {
                                LotteryUtils.showToast("请输入正确的手机号码");
                            }
                        }
                    }
                } else if (mobileInput == null || userMobileNo.equals("")) {
                    LotteryUtils.showToast("请输入正确的手机号码");
                } else if (authCodeInput == null || authcode.equals("")) {
                    LotteryUtils.showToast("请输入验证码");
                }
                break;
        }
    }

    /**
     * Used by the login prompts above. Being field initializers, both are set when the fragment is
     * constructed, before any click. loginListener clears LotteryConfig.loginReturnMode and
     * userInfoReturnMode and opens LoginPage.
     */
    DialogInterface.OnClickListener dismissListener = new BindLoginDismissListener(this);

    DialogInterface.OnClickListener loginListener = new LoginRedirectListener(this);
}
