/*
 * Confirm handler for the bank-card dialog. It hides the keyboard, requests a payment order for
 * the typed amount with the fragment as callback, shows progress and logs an analytics event.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.service.user.trade.ZshtPayHttpService;
import com.umeng.analytics.MobclickAgent;

class BankPayConfirmListener implements DialogInterface.OnClickListener {
  final BankCardRechargeFragment fragment;

  BankPayConfirmListener(final BankCardRechargeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(final DialogInterface dialog, final int which) {
    LotteryUtils.hideKeyboard(fragment.view);
    // The text is sent as typed, and the fragment checked its range before it showed this dialog.
    ZshtPayHttpService.zshtPay(LotteryConfig.loggedInUserId,
        fragment.amountInput.getText().toString(),
        fragment);
    fragment.submitButton.setEnabled(true);
    LotteryUtils.showProgress("正在发送请求...");
    MobclickAgent.onEvent(LabelTable.mainActivity, "100417");
  }
}
