/*
 * Sends the follow request for the row reached through JoinClickListener once a password is
 * entered, shows a progress message and logs an analytics event; cancelling does nothing.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.SyndicateHttpService;
import com.umeng.analytics.MobclickAgent;

class JoinPasswordCallback implements PasswordCallback {
    final JoinClickListener owner;

    JoinPasswordCallback(JoinClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onPasswordEntered(String password) {
        // If inputAmount is empty the field text is read again; if that is empty too, the second
        // check shows a prompt and sends nothing.
        if(this.owner.owner.inputAmount == null || "".equals(this.owner.owner.inputAmount)) {
            this.owner.owner.inputAmount = this.owner.owner.holder.amountInput.getText().toString();
        }
        if (this.owner.owner.inputAmount == null || "".equals(this.owner.owner.inputAmount)) {
            LotteryUtils.showMessage("请输入认购的份数");
        } else {
            LotteryUtils.showProgress("正在进行购买...");
            SyndicateHttpService.follow(LotteryConfig.loggedInUserId, password, this.owner.owner.planId, Integer.parseInt(this.owner.owner.inputAmount), this.owner.owner);
            MobclickAgent.onEvent(LabelTable.mainActivity, "100522");
        }
    }
}
