/*
 * Confirm handler for the Alipay recharge dialog. It requests a recharge order for the typed
 * amount, with the fragment as the reply callback, then shows progress and logs an analytics
 * event.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.service.user.trade.RechargeOrderHttpService;
import com.umeng.analytics.MobclickAgent;

class AlipayConfirmListener implements DialogInterface.OnClickListener {
  final AlipayRechargeFragment fragment;

  AlipayConfirmListener(final AlipayRechargeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(final DialogInterface dialog, final int which) {
    // The button is turned off here, and the fragment's onSuccess or onError turns it back on, so
    // a second order cannot be sent while one is pending.
    fragment.submitButton.setEnabled(false);
    RechargeOrderHttpService.alipay(LotteryConfig.loggedInUserId,
        fragment.amountInput.getText().toString(),
        fragment);
    LotteryUtils.showProgress("正在发送请求...");
    MobclickAgent.onEvent(LabelTable.mainActivity, "100413");
  }
}
