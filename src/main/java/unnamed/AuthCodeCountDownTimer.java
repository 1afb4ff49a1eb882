/*
 * Drives the verification-code countdown on MobileBindFragment. Each tick writes the remaining
 * whole seconds into its countdown button. Finishing restores the get-code button and resets the
 * countdown label.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

// 获取验证码倒计时
public class AuthCodeCountDownTimer extends CountDownTimer {

    final MobileBindFragment outer;

    public AuthCodeCountDownTimer(MobileBindFragment mobilebindfragment, long millisInFuture,
                                  long countDownInterval) {
        super(millisInFuture, countDownInterval);
        outer = mobilebindfragment;
    }

    @Override
    public void onFinish() {
        cancel();
        // The fragment sets codeSent to true only on a successful auth-code reply, so reaching the
        // end without one is reported as a failed send.
        if (!outer.codeSent) {
            LotteryUtils.dismissProgress();
            LotteryUtils.showToast("获取验证码失败");
        }
        outer.getCodeButton.setBackgroundResource(2130837530);
        outer.getCodeButton.setEnabled(true);
        outer.getCodeButton.setVisibility(View.VISIBLE);
        outer.countdownButton.setText("180秒");
        outer.countdownButton.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 179500 ms left shows "179秒".
        outer.countdownButton.setText(millisUntilFinished / 1000 + "秒");
    }
}
