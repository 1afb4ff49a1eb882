/*
 * Confirm button handler for the pay-password page that resets or closes the pay password, chosen
 * by the isReset flag given at construction.
 */
package unnamed;

import android.view.View;

import com.zenletix.core.service.user.PaypwdManageHttpService;

class PayPwdConfirmListener implements View.OnClickListener {
    final PaypwdFragment owner;
    final boolean isReset;

    PayPwdConfirmListener(PaypwdFragment owner, boolean isReset) {
        this.owner = owner;
        this.isReset = isReset;
    }

    @Override
    public void onClick(final View v) {
        String newPayPassword = this.owner.paypwdText.getText().toString();
        // An empty entry only puts a prompt into forgetText and sends no request.
        if(newPayPassword == null || newPayPassword.equals("")) {
            this.owner.forgetText.setText("支付密码不能为空，请输入支付密码");
            return;
        }

        // The button is disabled and the error layout shown before the request is sent; the button
        // is still disabled when this method returns.
        this.owner.dialogOkButton.setEnabled(false);
        this.owner.forgetText.setVisibility(View.GONE);
        this.owner.paypwdForumErrorLayout.setVisibility(View.VISIBLE);
        if(this.isReset) {
            // A validity below 1 minute, such as 0, is replaced by 120 and written back to
            // LotteryConfig, so later resets reuse that value.
            if(LotteryConfig.payPasswordValidMinutes < 1) {
                LotteryConfig.payPasswordValidMinutes = 120;
            }
            PaypwdManageHttpService.reset(LotteryConfig.loggedInUserId, newPayPassword, LotteryConfig.payPasswordValidMinutes, this.owner);
        } else {
            PaypwdManageHttpService.close(LotteryConfig.loggedInUserId, newPayPassword, this.owner);
        }
    }
}
