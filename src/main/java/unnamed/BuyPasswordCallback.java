/*
 * Sends a follow request for the row reached through BuyClickListener once a password is entered,
 * with that row as the listener for the reply; cancelling does nothing.
 */
package unnamed;

import com.zenletix.core.service.lottery.bet.SyndicateHttpService;
import com.umeng.analytics.MobclickAgent;

class BuyPasswordCallback implements PasswordCallback {
    final BuyClickListener owner;

    BuyPasswordCallback(BuyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onPasswordEntered(String password) {
        if(this.owner.owner.inputAmount == null || "".equals(this.owner.owner.inputAmount)) {
            this.owner.owner.inputAmount = this.owner.owner.holder.amountInput.getText().toString();
        }
        // Re-checked after falling back to the field text, so an empty field ends with a prompt
        // and no request is sent.
        if (this.owner.owner.inputAmount == null || "".equals(this.owner.owner.inputAmount)) {
            LotteryUtils.showMessage("请输入认购的份数");
        } else {
            LotteryUtils.showProgress("正在进行购买...");
            SyndicateHttpService.follow(LotteryConfig.loggedInUserId, password, this.owner.owner.planId, Integer.parseInt(this.owner.owner.inputAmount), this.owner.owner);
            MobclickAgent.onEvent(LabelTable.mainActivity, "100522");
        }
    }
}
