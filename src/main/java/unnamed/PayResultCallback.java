/*
 * Receives every reply for an order row's payment and phase requests and chooses the next dialog.
 * onSuccess dispatches on the result class: bet and chase payments share one pattern of success
 * alert, password re-entry, low-balance choice or server message, while a phase reply shows a
 * confirmation whose password step pays the chase. Each follow-up callback it creates points back
 * here, so later replies arrive at the host item's requestCallback until the flow ends.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.zenletix.core.service.lottery.bet.ChaseHttpService;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;

class PayResultCallback implements RequestListener {

    final OrderListItem host;

    PayResultCallback(OrderListItem host) {
        this.host = host;
    }

    @Override
    public byte getState(Class resultClass) {
        return 0;
    }

    @Override
    public void onError(Class resultClass, int i) {
        // On failure, shows a toast and calls LotteryUtils.dismissProgress, just as onSuccess does
        // for any reply.
        Toast.makeText(LabelTable.mainActivity, "\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25", 1000).show();
        LotteryUtils.dismissProgress();
    }

    @Override
    public void onSuccess(Class resultClass, ApiResult apiresult) {
        // Progress is dismissed before any branch, so a result class matching none of the three
        // branches ends with nothing else shown.
        LotteryUtils.dismissProgress();
        if (CommonBetHttpService.CommonBetResult.class.equals(resultClass)) {
            // Code 0 is success; the two named ResultCode values trigger their dialogs; any other
            // code shows the server message only when it is non-empty, otherwise nothing.
            if (apiresult.getCode() == 0L) {
                LotteryUtils.showAlert("\u652F\u4ED8\u6210\u529F", "\u786E\u5B9A", host.successListener);
                int i = 0;
                // On success, a lotteryType found in LabelTable.allTypeIds is saved as an award
                // lottery. It must then parse as an int, and only the first match is used.
                for (; i < LabelTable.allTypeIds.length; i++) {
                    if (LabelTable.allTypeIds[i].equals(String.valueOf(host.lotteryType))) {
                        HomeFragment.saveAwardLotteries(LotteryType.getFromValue(Integer.parseInt(host.lotteryType)));
                        return;
                    }
                }

            } else if (apiresult.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()) {
                // The server's message becomes the input prompt, and PayPasswordCallback resubmits
                // the bet payment with whatever is typed.
                LotteryUtils.showInputDialog(apiresult.getMessage(), "\u786E\u5B9A", true, new PayPasswordCallback(this));
            } else if (apiresult.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
                // The first button gets DismissAlertListener, which only closes the dialog; the
                // second gets OrderRechargeClickListener.
                LotteryUtils.showConfirmDialog("\u4F59\u989D\u4E0D\u8DB3", "\u60A8\u7684\u4F59\u989D\u4E0D\u8DB3\uFF0C\u70B9\u51FB\u8FDB\u884C\u5145\u503C\uFF01\u82E5\u53D6\u6D88\u5145\u503C\u4E5F\u53EF\u5728\u201C\u672A\u652F\u4ED8\u8BA2\u5355\u201D\u4E2D\u4ED8\u6B3E\u3002", "\u53D6\u6D88", "\u5145\u503C", new DismissAlertListener(this), new OrderRechargeClickListener(this));
            } else
            if (!TextUtils.isEmpty(apiresult.getMessage()))
            {
                LotteryUtils.showMessage(apiresult.getMessage());
                return;
            }
        } else
        if (ChaseHttpService.ChaseResult.class.equals(resultClass))
        {
            // Same outcome handling as the bet branch, but password retries use
            // ChasePayPasswordCallback and the balance dialog uses RechargeBalanceListener for its
            // second button.
            if (apiresult.getCode() == 0L) {
                LotteryUtils.showAlert("\u652F\u4ED8\u6210\u529F", "\u786E\u5B9A", host.successListener);
                int i = 0;
                // Same first-match lookup and save as the bet branch.
                for (; i < LabelTable.allTypeIds.length; i++) {
                    if (LabelTable.allTypeIds[i].equals(String.valueOf(host.lotteryType))) {
                        HomeFragment.saveAwardLotteries(LotteryType.getFromValue(Integer.parseInt(host.lotteryType)));
                        return;
                    }
                }

            } else if (apiresult.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()) {
                LotteryUtils.showInputDialog(apiresult.getMessage(), "\u786E\u5B9A", true, new ChasePayPasswordCallback(this));
            } else if (apiresult.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
                LotteryUtils.showConfirmDialog("\u4F59\u989D\u4E0D\u8DB3", "\u60A8\u7684\u4F59\u989D\u4E0D\u8DB3\uFF0C\u70B9\u51FB\u8FDB\u884C\u5145\u503C\uFF01\u82E5\u53D6\u6D88\u5145\u503C\u4E5F\u53EF\u5728\u201C\u672A\u652F\u4ED8\u8BA2\u5355\u201D\u4E2D\u4ED8\u6B3E\u3002", "\u53D6\u6D88", "\u5145\u503C", new ChasePayBalanceDismissListener(this), new RechargeBalanceListener(this));
            } else
            if (!TextUtils.isEmpty(apiresult.getMessage()))
            {
                LotteryUtils.showMessage(apiresult.getMessage());
                return;
            }
        } else
        if (PhaseHttpService.PhaseResult.class.equals(resultClass))
        {
            // A success whose first model is null shows nothing further; only a non-null Phase
            // continues to the prompt.
            if (apiresult.getCode() == ResultCode.SUCCESS.getCode())
            {
                Phase phase = (Phase)apiresult.firstModel();
                if (phase != null)
                {
                    // The countdown task is updated with the fetched phase and the server time
                    // before prompting, keyed by the lotteryType text.
                    LotteryCountdownTask.getInstance().updatePhase(String.valueOf(host.lotteryType), phase, apiresult.getServerTime().getTime());
                    String s = phase.getPhase();
                    // The prompt lists the phase, the lottery name from lotteryType parsed as an
                    // int, and the amount; a non-numeric lotteryType throws before the prompt
                    // appears. ChasePhaseCallback then pays with the bet number.
                    LotteryUtils.showPromptDialog((new StringBuilder()).append("\u60A8\u7684\u8FFD\u53F7\u8BA2\u5355\u5C06\u4EE5\u5F53\u524D\u671F\u4F5C\u4E3A\u7B2C\u4E00\u671F\uFF0C\u5176\u4ED6\u4E0D\u505A\u6539\u53D8\u3002").append("\n\u5F69\u671F\uFF1A\u7B2C").append(s).append("\u671F").append("\n\u5F69\u79CD\uFF1A").append(LotteryType.getFromValue(Integer.parseInt(host.lotteryType)).getName()).append("\n\u91D1\u989D\uFF1A").append(host.getAmount()).append("\n").append("\u661F\u6CB3\u795D\u4F60\u4E2D\u5927\u5956!").toString(), "\u786E\u5B9A", new ChasePhaseCallback(this));
                    return;
                }
            } else
            if (!TextUtils.isEmpty(apiresult.getMessage()))
            {
                LotteryUtils.showMessage(apiresult.getMessage());
                return;
            }
        }
    }

    /**
     * Does nothing with the ApiResult it is given.
     */
    @Override
    public void callback(ApiResult apiresult) {
    }

}
