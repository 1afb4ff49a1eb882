/*
 * Handles the server replies for a plan item's payment flow and chooses the branch from the result
 * class of the request. A plain order payment, the current-phase lookup for a chase and the chase
 * payment all land here, because PlanItemView gives this one instance to all three requests. When
 * either payment succeeds, a paid alert appears and the lottery may be saved for the home page.
 * Specific error codes lead to a password prompt or a top-up dialog. The phase lookup leads to a
 * prompt that starts the chase payment.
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

class BetResultCallback implements RequestListener {

    final PlanItemView item;

    BetResultCallback(PlanItemView view) {
        item = view;
    }

    /**
     * Returns state 0 for every class.
     */
    @Override
    public byte getState(Class clazz) {
        return 0;
    }

    @Override
    public void onError(Class clazz, int code) {
        Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
        LotteryUtils.dismissProgress();
    }

    @Override
    public void onSuccess(Class clazz, ApiResult ar) {
        // The progress indicator is hidden before a branch is chosen, so it also closes for a
        // result class that no branch matches.
        LotteryUtils.dismissProgress();
        if (CommonBetHttpService.CommonBetResult.class.equals(clazz)) {
            if (ar.getCode() == 0) {
                LotteryUtils.showAlert("支付成功", "确定", item.onPaidClickListener);
                // The lottery is saved for the home page only when its value is in
                // LabelTable.curtAllLotteryIds, and that value must then parse as an int.
                for (int i = 0; i < LabelTable.curtAllLotteryIds.length; i++) {
                    if (LabelTable.curtAllLotteryIds[i].equals(item.getLotteryValue())) {
                        HomeFragment.saveAwardLotteries(LotteryType
                                .getFromValue(Integer
                                        .parseInt(item.getLotteryValue())));
                        break;
                    }
                }
            } else {
                // A password-check code reopens the password input with the server's message. A
                // low balance offers a top-up. Any other failure shows the server's message only
                // when that message is non-empty.
                if (ar.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()) {
                    LotteryUtils.showInputDialog(ar.getMessage(), "确定", true,
                            new BetPayCallback(this));
                } else if (ar.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
                    LotteryUtils.showConfirmDialog("余额不足", "您的余额不足，点击进行充值！", "取消",
                            "充值", new PlanPayBalanceDismissListener(this), new NavigateClickListener(this));
                } else if (!TextUtils.isEmpty(ar.getMessage()))
                    LotteryUtils.showMessage(ar.getMessage());
            }
        } else if (PhaseHttpService.PhaseResult.class.equals(clazz)) {
            if (ar.getCode() == ResultCode.SUCCESS.getCode()) {
                // A successful reply with no phase model shows nothing at all.
                Phase phase = (Phase) ar.firstModel();
                if (null != phase) {
                    // The countdown is keyed by the lottery value as text and synced to this
                    // reply's server time. The prompt below also parses lotteryValue as an int, so
                    // it must be numeric here.
                    LotteryCountdownTask.getInstance().updatePhase(String.valueOf(item.lotteryValue), phase, ar.getServerTime().getTime());
                    String currentPharse = phase.getPhase();
                    // Confirming pays the chase, with this phase as its first, through
                    // PhaseChasePayCallback.
                    LotteryUtils.showPromptDialog(new StringBuffer().append("您的追号订单将以当前期作为第一期，其他不做改变。").append("\n彩期：第")
                            .append(currentPharse).append("期").append("\n彩种：").append(LotteryType.getFromValue(Integer.parseInt(item.lotteryValue)).getName())
                            .append("\n金额：").append(item.getAmount()).append("\n").append("星运祝你中大奖!").toString(),
                            "确定", new PhaseChasePayCallback(this));
                }
            } else if (!TextUtils.isEmpty(ar.getMessage())) {
                LotteryUtils.showMessage(ar.getMessage());
            }
        } else if (ChaseHttpService.ChaseResult.class.equals(clazz)) {
            // On success a chase reply is handled like an order reply. On error it goes to
            // chase-specific password and balance handlers instead.
            if (ar.getCode() == 0) {
                LotteryUtils.showAlert("支付成功", "确定", item.onPaidClickListener);
                for (int i = 0; i < LabelTable.curtAllLotteryIds.length; i++) {
                    if (LabelTable.curtAllLotteryIds[i].equals(String.valueOf(item.getLotteryValue()))) {
                        HomeFragment.saveAwardLotteries(LotteryType
                                .getFromValue(Integer
                                        .parseInt(item.getLotteryValue())));
                        break;
                    }

                }
            } else {
                // Here the password prompt repays through ChasePayProgressCallback, and the
                // balance dialog uses its own listeners, unlike the order branch.
                if (ar.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()) {
                    LotteryUtils.showInputDialog(ar.getMessage(), "确定", true,
                            new ChasePayProgressCallback(this));
                } else if (ar.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
                    LotteryUtils.showConfirmDialog("余额不足", "您的余额不足，点击进行充值！", "取消",
                            "充值", new ChaseLowBalanceDismissListener(this), new OpenOrdersClickListener(this));
                } else if (!TextUtils.isEmpty(ar.getMessage()))
                    LotteryUtils.showMessage(ar.getMessage());
            }
        }
    }

    /**
     * Does nothing; replies are handled in onSuccess and onError.
     */
    @Override
    public void callback(ApiResult ar) {
    }

}
