/*
 * Starts payment when a plan item's pay button is clicked: an order id leads to a confirmation
 * prompt, while a chase id first fetches the current phase.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zenletix.core.service.lottery.PhaseHttpService;

class PayClickListener implements View.OnClickListener {

    final PlanItemView item;

    PayClickListener(PlanItemView view) {
        item = view;
    }

    @Override
    public void onClick(View v) {
        // An order id takes priority over a chase id; when both are empty the click does nothing.
        if (!TextUtils.isEmpty(item.getOrderId())) {
            LotteryUtils.showPromptDialog("您确定要支付订单吗？", "确定",
                    new PayOrderCallback(this));
        } else if (!TextUtils.isEmpty(item.getChaseId())) {
            // With an unknown lottery type no phase can be fetched, so the amount-only prompt is
            // shown at once. Otherwise the phase reply reaches the phase branch of
            // BetResultCallback.
            if (item.lotteryTypeCode.equals("UN_KNOWN")) {
                item.showPrizeDialog();
            } else {
                PhaseHttpService.findByLotteryTypeStr(item.lotteryTypeCode, item.betCallback);
                LotteryUtils.showProgress("正在获取彩期!");
            }
        }
    }
}
