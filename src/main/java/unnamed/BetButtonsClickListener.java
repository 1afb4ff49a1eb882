/*
 * Handles the three action buttons of a bet record detail page, reading and writing state on the
 * shared BetRecorderDetailView. The first button opens a cancel-order confirmation or prepares a
 * repeat bet and hands off to a password prompt. The second prompts payment or opens the lottery's
 * page. The third shares a prize message. Callbacks receive this listener and reach the page
 * through it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

import java.text.NumberFormat;
import com.veldevan.main.R;

class BetButtonsClickListener implements View.OnClickListener {
    final BetRecorderDetailView page;

    BetButtonsClickListener(final BetRecorderDetailView page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        double amountPerMultiple;
        switch (view.getId()) {
        case R.id.maidan010:
            // cancellable picks between order actions and repeat actions on the first two buttons;
            // actionType records the branch on the page (2 here, 1 for payment, 0 for a repeat
            // bet).
            if (this.page.cancellable) {
                this.page.actionType = 2;
                LotteryUtils.showConfirmDialog("\u63d0\u793a", "\u60a8\u786e\u5b9a\u8981\u64a4\u9500\u8ba2\u5355\u5417\uff1f\n\n\u5982\u679c\u64a4\u9500\uff0c\u4f1a\u64a4\u9500\u65b9\u6848", "\u53d6\u6d88", "\u786e\u5b9a", null, new BetRecorderCancelOrderListener(this));
            } else {
                MobclickAgent.onEvent(LabelTable.mainActivity, "101308");
                this.page.actionType = 0;
                String phase = LotteryCountdownTask.getInstance().getOrCreateInfo(this.page.lotteryCode).getPeriodOrDefault();
                // Without a known period the countdown returns the same placeholder shown below as
                // progress, so the period is fetched by lottery type with the page as callback,
                // and no prompt opens.
                if (phase.equals("\u6b63\u5728\u83b7\u53d6\u5f69\u671f!")) {
                    PhaseHttpService.findByLotteryType(LotteryType.getFromValue(Integer.parseInt(this.page.lotteryCode)), this.page);
                    LotteryUtils.showProgress("\u6b63\u5728\u83b7\u53d6\u5f69\u671f!");
                } else {
                    NumberFormat numberFormat = NumberFormat.getNumberInstance();
                    numberFormat.setGroupingUsed(false);
                    // Amount for one multiple, e.g. orderAmount 18 over multiple 2 gives 9.
                    amountPerMultiple = this.page.orderAmount / this.page.multiple;
                    double displayAmount = amountPerMultiple;
                    // Exactly three times perBetAmount is shown as twice perBetAmount: 9 / 3 ==
                    // 3.0 shows 6, while 8 / 3 shows 8.
                    if (amountPerMultiple / this.page.perBetAmount == 3.0D) {
                        displayAmount = this.page.perBetAmount * 2;
                    }

                    String message = "\u5f69\u79cd\uff1a" + LotteryIconTable.getLotteryName(Integer.valueOf(this.page.lotteryCode)) + "\n\u5f69\u671f\uff1a\u7b2c" + phase + "\u671f\n\u6ce8\u6570\uff1a" + this.page.perBetAmount + "\u6ce8\n\u91d1\u989d\uff1a" + numberFormat.format(displayAmount) + "\u5143\n\u798f\u661f\u795d\u4f60\u4e2d\u5927\u5956!";
                    this.page.detailText = this.page.betContent;
                    // betContent must contain '!'; detailText keeps the text before the first one
                    // for SinglePlanBetCallback to submit, and without a '!' substring throws.
                    int separatorIndex = this.page.betContent.indexOf("!");
                    this.page.detailText = this.page.betContent.substring(0, separatorIndex);
                    LotteryUtils.showPromptDialog(message, "\u7acb\u5373\u6295\u6ce8", new SinglePlanBetCallback(this));
                }
            }
            break;
        // Default only breaks, so other view ids do nothing.
        default:
            break;
        case R.id.maidan011:
            if (this.page.cancellable) {
                this.page.actionType = 1;
                // With a null or empty chaseId no prompt opens and only actionType changes.
                if (!TextUtils.isEmpty(this.page.chaseId)) {
                    LotteryUtils.showPromptDialog("\u60a8\u786e\u5b9a\u8981\u652f\u4ed8\u8ba2\u5355\u5417\uff1f", "\u786e\u5b9a", new BetRecorderPayOrderCallback(this));
                }
            } else {
                MobclickAgent.onEvent(LabelTable.mainActivity, "101309");
                LotteryGroupAdapter.openLotteryPage(Integer.valueOf(this.page.lotteryCode));
            }
            break;
        case R.id.maidan012:
            // Combines the lottery name, the phase view's current text and the post-tax prize.
            String shareText = "\u54c8\u54c8\uff0c\u6211\u5728\u798f\u661f\u4e70\u7684" + LotteryIconTable.getLotteryName(Integer.valueOf(this.page.lotteryCode)) + " " + this.page.phaseText.getText().toString() + "\u4e2d\u5956\u4e86\uff01\u4e2d\u4e86" + this.page.prizePosttax + "\u5143\uff01\u4f60\u4e5f\u5feb\u6765\u8bd5\u8bd5\u624b\u6c14\u5427\uff01http://m.fuxing.example\uff08\u5206\u4eab\u81ea @\u798f\u661f\u5f69\u7968\u5b98\u65b9\u5fae\u535a\uff09";
            LabelTable.socialService.setShareContent(shareText);
            // A fresh config limits sharing to Sina and Tencent with location, SMS and mail off,
            // applied before openShare.
            SocializeConfig config = new SocializeConfig();
            config.setDefaultShareLocation(false);
            config.setShareSms(false);
            config.setShareMail(false);
            config.setPlatforms(new SHARE_MEDIA[]{SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT});
            LabelTable.socialService.setConfig(config);
            LabelTable.socialService.openShare(LabelTable.mainActivity, false);
        }

    }
}
