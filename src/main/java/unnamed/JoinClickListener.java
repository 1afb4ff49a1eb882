/*
 * Validates a join request from a plan row before any password is asked: a logged-out user gets a
 * login prompt, a full plan or too large a count gets an alert, and an empty or non-positive count
 * gets a message. Only a count between 1 and partsLeft opens the password prompt handled by
 * JoinPasswordCallback.
 */
package unnamed;

import android.view.View;

class JoinClickListener implements View.OnClickListener {
    final SyndicateItemView owner;

    JoinClickListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LotteryUtils.hideKeyboard(this.owner.rootView);
        if (!LotteryConfig.isLoggedIn()) {
            LotteryUtils.showConfirmDialog("提示", "您需要登录才可以参与合买", "取消", "去登录页", this.owner.rechargeListener, this.owner.confirmListener);
        } else if (this.owner.partsLeft > 0) {
            this.owner.inputAmount = this.owner.holder.amountInput.getText().toString();
            if (this.owner.inputAmount == null || this.owner.inputAmount.equals("")) {
                LotteryUtils.showMessage("请输入认购的份数");
            } else if (Long.parseLong(this.owner.inputAmount) > 0) {
                if (this.owner.partsLeft >= Long.parseLong(this.owner.inputAmount)) {
                    // An entry of 3 with partsLeft 10 passes both checks, and the prompt reads
                    // 金额:3元.
                    LotteryUtils.showPromptDialog("金额:" + this.owner.inputAmount + "元\n您确认要参与合买吗？", "立即投注", new JoinPasswordCallback(this));
                } else {
                    LotteryUtils.showAlert("剩余份数不足", "确定", this.owner.rechargeListener);
                }
            } else {
                LotteryUtils.showMessage("认购的份数必须大于0");
            }
        } else {
            LotteryUtils.showAlert("已满员", "确定", this.owner.rechargeListener);
        }
    }
}
