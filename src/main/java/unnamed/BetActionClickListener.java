/*
 * Handles the three action buttons of the bet detail screen, reading and writing state on the
 * owning BetDetailFragment. The middle and left buttons branch on the owner's unpaid flag. While
 * the order is unpaid, they record an actionType (1 for pay, 2 for cancel) and open a confirm
 * dialog whose callback reaches the owner through this listener. Otherwise they open the lottery
 * page or offer to place the same bet again. The right button builds a share message and opens the
 * social share panel limited to two platforms.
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

class BetActionClickListener implements View.OnClickListener {
    /**
     * The fragment whose fields supply the order data; the dialog callbacks created below reach it
     * through this field.
     */
    final BetDetailFragment owner;

    BetActionClickListener(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        switch(v.getId()) {
            case R.id.order_view_btn_middleControl: {
                // When unpaid, the pay prompt appears only if a chaseId exists; either way the
                // method returns here and skips opening the lottery page.
                if(owner.unpaid) {
                    this.owner.actionType = 1;
                    if(!TextUtils.isEmpty(this.owner.chaseId)) {
                        LotteryUtils.showPromptDialog("您确定要支付订单吗？", "确定", new BetDetailPayOrderCallback(this));
                    }
                    return;
                }

                MobclickAgent.onEvent(LabelTable.mainActivity, "101309");
                // lotteryId is a static String on BetDetailFragment and must parse as an integer,
                // or Integer.valueOf throws NumberFormatException.
                LotteryGroupAdapter.openLotteryPage(Integer.valueOf(BetDetailFragment.lotteryId).intValue());
                break;
            }
            case R.id.order_view_btn_leftControl: {
                if(this.owner.unpaid) {
                    this.owner.actionType = 2;
                    LotteryUtils.showConfirmDialog("提示", "您确定要撤销订单吗？\n\n如果撤销，会撤销方案", "取消", "确定", null, new CancelOrderDialogListener(this));
                    return;
                }

                MobclickAgent.onEvent(LabelTable.mainActivity, "101308");
                // actionType 0 sets this path apart from the pay (1) and cancel (2) values set in
                // the unpaid branches.
                this.owner.actionType = 0;
                final String title = LotteryCountdownTask.getInstance().getOrCreateInfo(BetDetailFragment.lotteryId).getPeriodOrDefault();
                // The period text equals this placeholder while no period is known. In that case
                // the period is requested from the server with the owner as callback, and a
                // progress spinner is shown instead of the confirm dialog.
                if(title.equals("正在获取彩期!")) {
                    PhaseHttpService.findByLotteryType(LotteryType.getFromValue(Integer.parseInt(BetDetailFragment.lotteryId)), this.owner);
                    LotteryUtils.showProgress("正在获取彩期!");
                } else {
                    final NumberFormat format = NumberFormat.getNumberInstance();
                    // Grouping is off, so large amounts print without separators, e.g. 12000
                    // rather than 12,000.
                    format.setGroupingUsed(false);

                    // amount / multiple gives the cost of one multiple; if that comes to 3 per bet
                    // it is replaced by 2 per bet, e.g. amount 18, multiple 2, betCount 3 gives 9,
                    // and 9 / 3 = 3, so the shown amount becomes 6.
                    double amtBuffer = this.owner.amount / this.owner.multiple;
                    if(amtBuffer / this.owner.betCount == 3.0) {
                        amtBuffer = this.owner.betCount * 2;
                    }

                    LotteryUtils.showPromptDialog("彩种：" + LotteryIconTable.getLotteryName(Integer.valueOf(BetDetailFragment.lotteryId).intValue()) + "\n" + "彩期：第" + title + "期" + "\n" + "注数：" + this.owner.betCount + "注" + "\n" + "金额：" + format.format(amtBuffer) + "元" + "\n" + "福星祝你中大奖!", "立即投注", new PlanBetAgainCallback(this));
                }
            }
            break;
            case R.id.order_view_btn_rightControl: {
                // The message combines the lottery name, the text of the owner's lotteryNameView
                // and prizePretax.
                final String share = "哈哈，我在福星买的" + LotteryIconTable.getLotteryName(Integer.valueOf(BetDetailFragment.lotteryId)) + " " + this.owner.lotteryNameView.getText().toString() + "中奖了！" + "中了" + this.owner.prizePretax + "元！你也快来试试手气吧！http://m.fuxing.example（分享自 @福星彩票官方微博）";
                LabelTable.socialService.setShareContent(share);
                final SocializeConfig config = new SocializeConfig();
                // Location, SMS and mail options are switched off and only the SINA and TENCENT
                // targets are listed before the config is handed to the shared social service.
                config.setDefaultShareLocation(false);
                config.setShareSms(false);
                config.setShareMail(false);
                config.setPlatforms(SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);
                LabelTable.socialService.setConfig(config);
                LabelTable.socialService.openShare(LabelTable.mainActivity,false);
                break;
            }
        }
    }
}
