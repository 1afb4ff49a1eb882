/*
 * Click handler for a row's pay button that starts one of three payment flows, depending on the
 * host's chase flag and lotteryTypeStr.
 */
package unnamed;

import android.view.View;

import com.zenletix.core.service.lottery.PhaseHttpService;

class PayButtonClickListener implements android.view.View.OnClickListener {

    final OrderListItem host;

    PayButtonClickListener(OrderListItem host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Chase rows with a known type first fetch the current phase so PayResultCallback can show
        // it for confirmation; non-chase rows go straight to a prompt backed by
        // PurchaseConfirmCallback.
        if (host.chase) {
            if (host.lotteryTypeStr.equals("UN_KNOWN")) {
                host.showPrizeDialog();
            } else {
                PhaseHttpService.findByLotteryTypeStr(host.lotteryTypeStr, host.requestCallback);
                LotteryUtils.showProgress("\u6B63\u5728\u83B7\u53D6\u5F69\u671F!");
            }
        } else {
            LotteryUtils.showPromptDialog("\u60A8\u786E\u5B9A\u8981\u652F\u4ED8\u8BA2\u5355\u5417\uFF1F", "\u786E\u5B9A", new PurchaseConfirmCallback(this));
        }
    }

}
