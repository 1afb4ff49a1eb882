/*
 * Shows an unpaid order's details and lets the user pay for it or cancel it. onLoadView reads the
 * order id and lottery code from its PlanItemView message, then initViews builds the layout and
 * requests the order detail when the pull-to-refresh view reports that refreshing started.
 * onSuccess sorts replies by result class: a detail reply stores plan lines, sports rows, play
 * types and select type, then showRecorder fills the fields from them. A bet reply counts as a
 * payment or a cancellation according to isPaying, which onClick sets before opening the pay or
 * cancel dialog. onError swaps the content for a no-data image.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.hm.SyndicateInfo;
import com.zenletix.core.model.lottery.plancontent.PlanContentLine;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.OrderStatus;
import com.zenletix.core.model.type.OrderType;
import com.zenletix.core.model.type.PlanStatus;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.type.PublicStatus;
import com.zenletix.core.model.type.ResultStatus;
import com.zenletix.core.model.type.SelectType;
import com.zenletix.core.model.user.recorder.BetRecorder;
import com.zenletix.core.model.user.recorder.BetRecorderDetail;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;
import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;
import com.veldevan.main.model.PullToRefreshScrollView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import com.veldevan.main.R;

/**
 * Acts as the click listener for the back image and both order buttons. It also receives the
 * replies to the detail, payment and cancel requests through onSuccess and onError.
 */
public class OrderDetailPage extends BasePage
        implements View.OnClickListener {

    // 父容器
    private RelativeLayout infoLayout;

    // 标题
    private ImageView backImage;
    private TextView titleText;

    // 订单信息
    private TextView createTimeText; // 创建时间
    private TextView orderTypeText; // 订单类型
    private TextView amountText; // 订单金额
    private TextView orderStatusText; // 订单状态
    private TextView planStatusText; // 方案状态
    private TextView usernameText; // 方案用户名
    private TextView followTimeText; // 合买时间
    private TextView followAmountText; // 合买金额
    private TextView playTypeText; // 方案的玩法类型
    private TextView phaseText; // 方案的期次
    private TextView planIdText; // 方案的订单号
    private TextView lotteryNameText; // 方案的彩种
    private TextView multipleText; // 方案的注数和倍数
    private TextView prizePretaxText; // 方案的税前奖金
    private TextView prizePosttaxText; // 方案的税后奖金
    private TextView resultStatusText; // 方案的开奖状态
    private TextView progressText; // 方案的完成进度
    private TextView rebateText; // 方案的返点金额
    private TextView tipText; // 彩种不支持、方案不公开等提示
    private LinearLayout followInfoLayout;
    private LinearLayout linesContainer;
    private LinearLayout userInfoLayout;
    private LinearLayout timeInfoLayout;
    private LinearLayout amountInfoLayout;

    /**
     * Assigned in initViews; every reply, success or error, calls onRefreshComplete on it.
     */
    PullToRefreshScrollView refreshScrollView;
    ScrollView scrollView;

    private Button cancelButton; // 撤销订单
    private Button payButton; // 支付订单

    /**
     * Lines of the plan content, set only when a detail reply carries plan content, so a later
     * reply without it keeps the earlier lines. It is null until then, and null hides the line
     * rows in showRecorder.
     */
    List planLines;
    /**
     * Sports rows from the same reply, passed with planLines to the football and jjczz row
     * builders.
     */
    List planSportsList;
    /**
     * Select type from the latest detail reply; showRecorder reads it to pick the play type text
     * and to decide whether plan content may be shown.
     */
    private SelectType selectType;
    /**
     * Holds the play type subs of the last plan line only, since the loop in onSuccess overwrites
     * it for each line; with three lines it holds the third line's list.
     */
    List playTypeList;
    /**
     * Set in onLoadView; the pay prompt opens only when it is non-empty, and BuyOrderCallback
     * sends it with the payment.
     */
    String orderId;
    String planId;
    OrderType orderType;
    /**
     * Message given to onLoadView, kept after orderId and lotteryCode are read from it.
     */
    private PlanItemView params;
    /**
     * Lottery code from onLoadView; isSupportedLottery and the row builders need it non-null.
     */
    private String lotteryCode;

    /**
     * Tells onSuccess how to read a CommonBetResult reply: true after the pay button, false after
     * the cancel button.
     */
    private boolean isPaying = false; // 是否已点击过支付

    // 支付或撤销成功提示框的监听器
    private DialogInterface.OnClickListener successListener = new RefreshMenuAndReturnListener(this);

    @Override
    protected void onCreate() {
    }

    @Override
    protected void onEvent(byte event, Object msg) {
    }

    /**
     * True when lotteryCode equals the first column of any row in LotteryUtils.playNames.
     * lotteryCode must be non-null, which onLoadView ensures before any caller runs. The Boolean
     * is unboxed wherever it is tested.
     */
    private Boolean isSupportedLottery() {
        boolean result = false;

        for (int i = 0; i < LotteryUtils.playNames.length; i++) {
            if (lotteryCode.equals(LotteryUtils.playNames[i][0])) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * 显示投注记录与合买信息
     */
    public void showRecorder(BetRecorder betRecorderModel, SyndicateInfo chasehmModel) {
        // Shared by the creation time and the syndicate time fields.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);


        // A null creation time leaves the field as it was.
        if (betRecorderModel.getCreateAt() != null) {
            createTimeText.setText(sdf.format(betRecorderModel.getCreateAt()));
        }

        // An UN_KNOWN enum falls back to the name text the server sent; the lottery, order status
        // and result status fields below do the same.
        if (betRecorderModel.getOrderType().equals(OrderType.UN_KNOWN)) {
            orderTypeText.setText(betRecorderModel.getOrderTypeName());
        } else {
            orderTypeText.setText(betRecorderModel.getOrderType().getName());
        }

        NumberFormat formatter = NumberFormat.getNumberInstance();
        // Grouping is off, so 12345 shows as ￥12345 rather than ￥12,345.
        formatter.setGroupingUsed(false);
        String str = formatter.format(betRecorderModel.getAmount());

        amountText.setText("￥" + str);

        planIdText.setText(betRecorderModel.getPlanId());

        if (betRecorderModel.getLotteryType().equals(LotteryType.UN_KNOWN)) {
            lotteryNameText.setText(betRecorderModel.getLotteryName());
        } else {
            lotteryNameText.setText(betRecorderModel.getLotteryType().getName());
        }

        // Lotteries listed in LotteryUtils.playNames show no phase. All others show the phase
        // followed by 期.
        if (isSupportedLottery()) {
            phaseText.setText("");
        } else {
            phaseText.setText(betRecorderModel.getPhase() + "期");
        }

        // 注数
        int singleCount = 0;

        // Bet count is the money divided by the multiple and by the price per bet: 2 per bet, or 3
        // when dltAddition is 1.
        if (betRecorderModel.getOrderType().equals(OrderType.SYNDICATE_FOUNDER) || betRecorderModel.getOrderType().equals(OrderType.SYNDICATE_RESERVED)
                || betRecorderModel.getOrderType().equals(OrderType.SYNDICATE_FOLLOW)) {
            // Syndicate orders take the amount from chasehmModel, which must be non-null here. The
            // division is integral and truncates, so amount 20 with multiple 2 gives 5 bets, and a
            // zero multiple throws ArithmeticException.
            singleCount = chasehmModel.getAmount() / betRecorderModel.getMultiple() / 2;
        } else {
            if (betRecorderModel.getDltAddition() == 1) {
                // Add-on bets cost 3 each: amount 18 with multiple 3 gives 18 / 3 / 3.0 = 2 bets.
                singleCount = (int) (betRecorderModel.getAmount() / betRecorderModel.getMultiple() / 3.0);
            } else {
                singleCount = (int) (betRecorderModel.getAmount() / betRecorderModel.getMultiple() / 2.0);
            }
        }

        // Cleared first so a refresh does not append to the old text; the result reads like " 5注
        // 2倍" with a leading space.
        multipleText.setText(null);
        multipleText.append(" ");
        multipleText.append(String.valueOf(singleCount));
        multipleText.append("注");
        multipleText.append(" ");
        multipleText.append(String.valueOf(betRecorderModel.getMultiple()));
        multipleText.append("倍");

        // For lotteries in LotteryUtils.playNames, uploaded plans show the order's play type.
        // Other plans list every non-empty play type name from playTypeList, each followed by a
        // space.
        if (isSupportedLottery()) {

            if (selectType == SelectType.UPLOAD) {
                if (betRecorderModel.getPlayType().equals(PlayType.UN_KNOWN)) {
                    playTypeText.setText(betRecorderModel.getPlayTypeName());
                } else {
                    playTypeText.setText(betRecorderModel.getPlayType().getName());
                }
            } else {
                if (playTypeList != null) {
                    playTypeText.setText(null); // 清空原有文字后逐个追加玩法名称
                    for (Object obj : playTypeList) {
                        PlayType playType = (PlayType) obj;
                        if (!TextUtils.isEmpty(playType.getName())) {
                            playTypeText.append(playType.getName());
                            playTypeText.append(" ");
                        }
                    }
                } else {
                    // This branch uses the enum name directly, with no fallback to the server name
                    // for UN_KNOWN.
                    playTypeText.setText(betRecorderModel.getPlayType().getName());
                }
            }
        } else {
            if (betRecorderModel.getPlayType().equals(PlayType.UN_KNOWN)) {
                playTypeText.setText(betRecorderModel.getPlayTypeName());
            } else {
                playTypeText.setText(betRecorderModel.getPlayType().getName());
            }
        }

        planId = betRecorderModel.getPlanId();

        if (betRecorderModel.getOrderStatus().equals(OrderStatus.UN_KNOWN)) {
            orderStatusText.setText(betRecorderModel.getOrderStatusName());
        } else {
            orderStatusText.setText(betRecorderModel.getOrderStatus().getName());
        }

        // 返点
        if (chasehmModel != null && chasehmModel.getRebateAmount() != null) {
            // An empty or non-positive rebate, such as "0.00", shows "--"; any other value is
            // shown as sent, so "1.5" gives ￥1.5. A non-numeric value makes Float.parseFloat throw
            // NumberFormatException. A null chasehmModel or a null rebate leaves the field
            // unchanged.
            if (chasehmModel.getRebateAmount().equals("")
                    || Float.parseFloat(chasehmModel.getRebateAmount()) <= 0) {
                rebateText.setText("--");
            } else {
                rebateText.setText("￥" + chasehmModel.getRebateAmount());
            }
        }

        // The remaining fields, the line rows, the tip and both buttons with their listeners are
        // set only when the order type name is non-null. The follow section is hidden first and
        // shown again only for syndicate orders.
        if (betRecorderModel.getOrderTypeName() != null) {
            followInfoLayout.setVisibility(View.GONE);
            orderType = betRecorderModel.getOrderType();
            // Founder and reserved orders read the syndicate time, amount, user, plan status,
            // prizes and progress from chasehmModel, which must be non-null.
            if (betRecorderModel.getOrderType().equals(OrderType.SYNDICATE_FOUNDER) || betRecorderModel.getOrderType().equals(OrderType.SYNDICATE_RESERVED)) {
                ((LinearLayout) infoLayout.findViewById(R.id.follow_row))
                        .setVisibility(View.VISIBLE);
                ((LinearLayout) infoLayout.findViewById(R.id.order_followAmount_row))
                        .setVisibility(View.VISIBLE);

                followTimeText.setText(sdf.format(chasehmModel.getCreateAt()));

                // Printed as returned, without the grouping-free formatter used for amountText.
                followAmountText.setText("￥" + chasehmModel.getAmount()); // 合买订单显示合买金额

                ((LinearLayout) infoLayout.findViewById(R.id.order_username_row))
                        .setVisibility(View.VISIBLE);
                usernameText.setText(chasehmModel.getUsername());

                userInfoLayout.setVisibility(View.VISIBLE);
                timeInfoLayout.setVisibility(View.VISIBLE);
                amountInfoLayout.setVisibility(View.VISIBLE);
                followInfoLayout.setVisibility(View.VISIBLE);

                // 方案状态
                if (chasehmModel.getPlanStatus().equals(PlanStatus.UN_KNOWN)) {
                    planStatusText.setText(chasehmModel.getPlanStatus().getName());
                } else {
                    planStatusText.setText(chasehmModel.getPlanStatus().getName());
                }

                // 奖金
                if (betRecorderModel.getResultStatusName().equals("等待开奖")) { // 未开奖
                    // The drawn check compares the result status name text, not the enum.
                    prizePosttaxText.setText("税后：--");
                    prizePretaxText.setText("税前：--");
                } else { // 已开奖
                    // Grey labels and red amounts are built as HTML and rendered through
                    // Html.fromHtml.
                    StringBuilder posttax = new StringBuilder();
                    posttax.append("<font color='#333333'>税后:</font>").append("<font color='#ed2245'>").append("￥").append(chasehmModel.getPrizePosttax());
                    prizePosttaxText.setText(Html.fromHtml(posttax.toString()));

                    StringBuilder pretax = new StringBuilder();
                    pretax.append("<font color='#333333'>税前:</font>").append("<font color='#ed2245'>").append("￥").append(chasehmModel.getPrizePretax());
                    prizePretaxText.setText(Html.fromHtml(pretax.toString()));
                }

                // 开奖状态
                if (betRecorderModel.getResultStatus().equals(ResultStatus.UN_KNOWN)) {
                    resultStatusText.setText(betRecorderModel.getResultStatusName());
                } else {
                    resultStatusText.setText(betRecorderModel.getResultStatus().getName());
                }

                // 方案完成进度
                progressText.setText((int) (chasehmModel.getProgress()) + "%");

            } else if (betRecorderModel.getOrderType().equals(OrderType.SYNDICATE_FOLLOW)) {
                ((LinearLayout) infoLayout.findViewById(R.id.follow_row))
                        .setVisibility(View.VISIBLE);
                ((LinearLayout) infoLayout.findViewById(R.id.order_username_row))
                        .setVisibility(View.VISIBLE);
                ((LinearLayout) infoLayout.findViewById(R.id.order_followAmount_row))
                        .setVisibility(View.VISIBLE);

                // Followers see the same syndicate rows as founders, filled from chasehmModel,
                // which must be non-null here.
                usernameText.setText(chasehmModel.getUsername());
                followTimeText.setText(sdf.format(chasehmModel.getCreateAt()));
                followAmountText.setText("￥" + chasehmModel.getAmount());

                userInfoLayout.setVisibility(View.VISIBLE);
                timeInfoLayout.setVisibility(View.VISIBLE);
                amountInfoLayout.setVisibility(View.VISIBLE);
                followInfoLayout.setVisibility(View.VISIBLE);

                // 方案状态
                if (chasehmModel.getPlanStatus().equals(PlanStatus.UN_KNOWN)) {
                    planStatusText.setText(chasehmModel.getPlanStatus().getName());
                } else {
                    planStatusText.setText(chasehmModel.getPlanStatus().getName());
                }

                // 奖金
                if (betRecorderModel.getResultStatusName().equals("等待开奖")) { // 未开奖
                    prizePosttaxText.setText("税后：--");
                    prizePretaxText.setText("税前：--");
                } else { // 已开奖
                    StringBuilder posttax = new StringBuilder();
                    posttax.append("<font color='#333333'>税后:</font>")
                            .append("<font color='#ed2245'>")
                            .append("￥").append(chasehmModel.getPrizePosttax());
                    prizePosttaxText.setText(Html.fromHtml(posttax.toString()));

                    StringBuilder pretax = new StringBuilder();
                    pretax.append("<font color='#333333'>税前:</font>")
                            .append("<font color='#ed2245'>")
                            .append("￥").append(chasehmModel.getPrizePretax());
                    prizePretaxText.setText(Html.fromHtml(pretax.toString()));
                }

                // 开奖状态
                if (betRecorderModel.getResultStatus().equals(ResultStatus.UN_KNOWN)) {
                    resultStatusText.setText(betRecorderModel.getResultStatusName());
                } else {
                    resultStatusText.setText(betRecorderModel.getResultStatus().getName());
                }

                // 方案完成进度
                progressText.setText((int) (chasehmModel.getProgress()) + "%");

            } else {
                ((LinearLayout) infoLayout.findViewById(R.id.follow_row))
                        .setVisibility(View.GONE);
                ((LinearLayout) infoLayout.findViewById(R.id.order_username_row))
                        .setVisibility(View.GONE);
                ((LinearLayout) infoLayout.findViewById(R.id.order_followAmount_row))
                        .setVisibility(View.GONE);
                ((LinearLayout) infoLayout.findViewById(R.id.order_syndicate_row))
                        .setVisibility(View.GONE);

                // Orders of any other type hide every syndicate row, including
                // order_syndicate_row, which no other branch touches.
                userInfoLayout.setVisibility(View.GONE);
                timeInfoLayout.setVisibility(View.GONE);
                amountInfoLayout.setVisibility(View.GONE);
            }


            // 投注号码
            if (planLines != null) {
                // The container is cleared before it is filled so a refresh does not duplicate
                // rows. Football codes get result rows and jjczz codes get sports rows. Number
                // rows are built only for lotteries not in LotteryUtils.playNames, so other codes
                // leave the container empty. With no plan lines at all, the line rows are hidden
                // instead.
                linesContainer.removeAllViews();
                if (LotteryCategory.football.contains(lotteryCode)) { // 竞彩
                    BetDetailFragment.populateResultRows(linesContainer, planLines, planSportsList, this.lotteryCode);
                } else if (LotteryCategory.jjczz.contains(lotteryCode)) {
                    BetDetailFragment.populateSportsRows(linesContainer, planLines, planSportsList, this.lotteryCode);
                } else if (!isSupportedLottery()) {
                    BetDetailFragment.populateNumberRows(this.lotteryCode, linesContainer, planLines, "", "", true); // 显示数字布局
                }
            } else {
                ((LinearLayout) view.findViewById(R.id.order_lines_row))
                        .setVisibility(View.GONE);
                ((LinearLayout) view.findViewById(R.id.order_lines_title_row))
                        .setVisibility(View.GONE);
            }


            // 方案内容的显示
            if (LotteryTypeGroup.allLottery.containsCode(lotteryCode) && !betRecorderModel.getLotteryType().equals(LotteryType.UN_KNOWN)) { // LotteryType 中存在的彩种正常显示
                // Normal selections show content only when lines exist. With no chasehmModel, or
                // with a NOT_WON or REWARDED result, the visibility of the tip and the lines is
                // left as it was.
                if ((selectType == SelectType.DEFAULT || selectType == SelectType.CHOOSE_SELF || selectType == SelectType.RAND)) {
                    // Null and an empty list both count as no content; the tip keeps whatever text
                    // it already holds.
                    if (planLines == null || (planLines != null && planLines.size() <= 0)) {
                        tipText.setVisibility(View.VISIBLE);
                        linesContainer.setVisibility(View.GONE);
                    } else {
                        if (chasehmModel != null && !betRecorderModel.getResultStatus().equals(ResultStatus.NOT_WON) && !betRecorderModel.getResultStatus().equals(ResultStatus.REWARDED)) {
                            // A plan whose username equals LotteryConfig.loginUserName always shows
                            // its content, whatever its public status.
                            if (!TextUtils.isEmpty(chasehmModel.getUsername()) && chasehmModel.getUsername().equals(LotteryConfig.loginUserName)) { // 自己的方案单独控制
                                linesContainer.setVisibility(View.VISIBLE);
                                tipText.setVisibility(View.GONE);
                            } else {
                                // Private and UN_KNOWN statuses both hide the content. Each
                                // delayed public status shows its own tip, and any other status
                                // shows the lines.
                                if (chasehmModel.getPublicStatus() == PublicStatus.PRIVATE || chasehmModel.getPublicStatus() == PublicStatus.UN_KNOWN) {
                                    tipText.setText("该方案状态设置为保密，不公开方案内容");
                                    tipText.setVisibility(View.VISIBLE);
                                    linesContainer.setVisibility(View.GONE);
                                } else if (chasehmModel.getPublicStatus() == PublicStatus.PUBLIC_AFTER_TERMINATED) {
                                    tipText.setText("该方案状态设置为保密，方案内容至投注截止后公开");
                                    tipText.setVisibility(View.VISIBLE);
                                    linesContainer.setVisibility(View.GONE);
                                } else if (chasehmModel.getPublicStatus() == PublicStatus.PUBLIC_AFTER_DREW) {
                                    tipText.setText("该方案状态设置为保密，方案内容在开奖后公开");
                                    tipText.setVisibility(View.VISIBLE);
                                    linesContainer.setVisibility(View.GONE);
                                } else if (chasehmModel.getPublicStatus() == PublicStatus.PUBLIC_AFTER_WON) {
                                    tipText.setText("该方案状态设置为保密，方案内容在中奖后公开");
                                    tipText.setVisibility(View.VISIBLE);
                                    linesContainer.setVisibility(View.GONE);
                                } else {
                                    tipText.setVisibility(View.GONE);
                                    linesContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else if (selectType == SelectType.UPLOAD) {
                    // Uploaded plans always show the tip instead of the lines.
                    tipText.setText("该方案为上传方案，不支持手机查看");
                    tipText.setVisibility(View.VISIBLE);
                    linesContainer.setVisibility(View.GONE);
                } else {
                    // Any other select type, null included, shows the lines and leaves the tip as
                    // it was.
                    linesContainer.setVisibility(View.VISIBLE);
                }
            } else {
                // Codes outside LotteryTypeGroup.allLottery, or an UN_KNOWN lottery type, hide the
                // plan content row and show the tip.
                tipText.setVisibility(View.VISIBLE);
                linesContainer.setVisibility(View.GONE);
                // 投注号码部分
                ((LinearLayout) view.findViewById(R.id.order_plan_content_row))
                        .setVisibility(View.GONE);
            }

            // Applied again after the branches above, so for these lotteries the tip stays visible
            // and the lines hidden, whatever ran before.
            if (!LotteryTypeGroup.allLottery.containsCode(lotteryCode) || betRecorderModel.getLotteryType().equals(LotteryType.UN_KNOWN)) {
                tipText.setVisibility(View.VISIBLE);
                linesContainer.setVisibility(View.GONE);
                // 投注号码部分
                ((LinearLayout) view.findViewById(R.id.order_plan_content_row))
                        .setVisibility(View.GONE);
            }

            // A plan that is being cancelled hides both buttons; any other plan status shows them.
            if (betRecorderModel.getPlanStatus().equals(PlanStatus.CANCELLING)) {
                cancelButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
            } else {
                cancelButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.VISIBLE);
            }

            // setOnClickListener replaces the previous listener, so repeated refreshes do not
            // stack listeners.
            cancelButton.setOnClickListener(this);
            payButton.setOnClickListener(this);
        }
    }

    @Override
    public void onError(Class clazz, int type) {
        // Any failed request, whether detail, payment or cancel, ends the progress and the refresh
        // and swaps the content for the no-data image.
        LotteryUtils.dismissProgress();
        refreshScrollView.onRefreshComplete(); // 刷新完成
        Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000)
                .show();

        view.findViewById(R.id.nodata_image)
                .setVisibility(View.VISIBLE);
        view.findViewById(R.id.parent_layout)
                .setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSuccess(Class clazz, ApiResult result) {
        // Every reply first restores the content view, even one that carries an error code.
        LotteryUtils.dismissProgress();
        refreshScrollView.onRefreshComplete(); // 刷新完成
        view.findViewById(R.id.nodata_image)
                .setVisibility(View.GONE);
        view.findViewById(R.id.parent_layout)
                .setVisibility(View.VISIBLE);

        if (BetRecorderDetailHttpService.BetRecorderDetailResult.class.equals(clazz)) {
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                // The first model must be a BetRecorderDetail; the record, syndicate info and plan
                // content are then read from element 0 of allModel.
                if (result.firstModel() instanceof BetRecorderDetail) {
                    BetRecorder betRecorderModel = ((BetRecorderDetail) result.allModel().get(0)).getBetRecorder();
                    SyndicateInfo chasehmModel = ((BetRecorderDetail) result.allModel().get(0)).getSyndicateInfo();
                    if (((BetRecorderDetail) result.allModel().get(0)).getPlanContent() != null) {
                        planLines = ((BetRecorderDetail) result.allModel().get(0)).getPlanContent().getLinesList();
                        planSportsList = ((BetRecorderDetail) result.allModel().get(0)).getPlanContentSportsList();
                        // Each pass overwrites playTypeList, so only the last line's play types
                        // remain; an empty line list leaves it unchanged.
                        for (Object planContentLine : planLines) {
                            playTypeList = ((PlanContentLine) planContentLine).getPlayTypeSubs();
                        }
                    }
                    // selectType must be set before showRecorder, which branches on it.
                    selectType = ((BetRecorderDetail) result.allModel().get(0)).getSelectType();
                    showRecorder(betRecorderModel, chasehmModel);
                }
            } else {
                // A failed detail reply shows the server message if there is one, and the fields
                // keep their previous values.
                if (!TextUtils.isEmpty(result.getMessage())) {
                    LotteryUtils.showMessage(result.getMessage());
                }
            }
        } else if (CommonBetHttpService.CommonBetResult.class.equals(clazz)) {
            // A CommonBetResult reply is a payment reply after the pay button and a cancel reply
            // after the cancel button.
            if (isPaying) {
                if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                    LotteryUtils.showAlert("支付成功", "确定",
                            successListener);
                    // The lottery is saved to the home award list only when its code is one of
                    // LabelTable.curtAllLotteryIds, so Integer.parseInt only ever sees a listed
                    // code.
                    for (int j = 0; j < LabelTable.curtAllLotteryIds.length; j++) {
                        if (LabelTable.curtAllLotteryIds[j].equals(String.valueOf(lotteryCode))) {
                            HomeFragment.saveAwardLotteries(LotteryType
                                    .getFromValue(Integer.parseInt(lotteryCode)));
                            break;
                        }
                    }
                } else if (result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()) { // 请输入支付密码
                    // When the server asks for the pay password, the entered password goes to
                    // OrderPayRetryCallback, which repeats the payment.
                    LotteryUtils.showInputDialog(result.getMessage(), "确定", true,
                            new OrderPayRetryCallback(this));
                } else if (result.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) { // 账户余额不足
                    // Low balance: the negative button goes to OrderDetailBalanceDismissListener
                    // and the positive one to RechargeDialogListener.
                    LotteryUtils.showConfirmDialog("余额不足", "您的余额不足，点击进行充值！",
                            "取消", "充值", new OrderDetailBalanceDismissListener(this),
                            new RechargeDialogListener(this));
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    LotteryUtils.showMessage(result.getMessage());
                }
            } else { // 取消订单
                if (result.getCode() == ResultCode.SUCCESS.getCode()) { // 撤销成功
                    // A successful cancel uses the same successListener as a successful payment.
                    LotteryUtils.showAlert("撤销成功", "确定",
                            successListener);
                } else if (result.getCode() == ResultCode.NO_LOGIN.getCode()
                        || result.getCode() == ResultCode.NO_SIGN_KEY.getCode()) { // 未登录
                    // When the user is not logged in or has no sign key, the left menu is reset
                    // and the login page opens.
                    SlidingMenuPage.getInstance().leftFragment.logout(); // 重置left菜单
                    LabelTable.mainActivity.pageManager.startPage(LoginPage.class,
                            null);
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    LotteryUtils.showMessage(result.getMessage());
                }
            }
        }
    }

    @Override
    protected void onLoadView(Object msg) {
        // msg must be a PlanItemView, otherwise the cast throws ClassCastException.
        params = (PlanItemView) msg;
        orderId = params.getOrderId();
        lotteryCode = params.getLotteryValue();

        // initViews runs after lotteryCode is set, because its isSupportedLottery call
        // dereferences lotteryCode.
        initViews();
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    protected boolean shouldLoad() {
        // Pops one page and always reports true; the back image calls this directly too.
        LabelTable.mainActivity.pageManager.popPages(false, 1, null);
        return true;
    }

    public void initViews() {
        // Assigns the inherited view field, which the later this.view lookups search.
        view = inflate(R.layout.orderdetail_layout_pullrefresh);

        LayoutInflater inflater = LayoutInflater.from(LabelTable.mainActivity);

        refreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pullto_refresh);
        // The detail request is sent only when setRefreshing returns true; its reply lands in
        // onSuccess or onError.
        if (refreshScrollView.setRefreshing()) {
            BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.loggedInUserId, orderId, "", this);
        }
        // Pull-to-refresh gestures go to DetailRefreshCallback, which is given this page.
        refreshScrollView.setOnRefreshListener(new DetailRefreshCallback(this));

        scrollView = (ScrollView) refreshScrollView.getRefreshableView();
        // This local view shadows the field. It is the inner detail layout, added to the scroll
        // view so the this.view lookups below still reach its children.
        View view = inflater
                .inflate(R.layout.orderdetail_layout, null);
        scrollView.addView(view);
        scrollView.setOnClickListener(new EmptyClickListener(this));

        // Content stays hidden until a reply arrives: onSuccess shows it and onError shows the
        // no-data image.
        this.view.findViewById(R.id.parent_layout).setVisibility(
                View.INVISIBLE);
        this.view.findViewById(R.id.nodata_image).setVisibility(
                View.GONE);

        // ---------------------标题部分----------------------------
        titleText = (TextView) getView().findViewById(R.id.mainpage_title_textview);
        titleText.setText("未支付详情");

        // ---------------------基本信息部分------------------------
        infoLayout = (RelativeLayout) this.view.findViewById(R.id.order_info_row);
        // These fields are looked up inside order_info_row; the plan fields below are looked up in
        // the whole page view.
        createTimeText = (TextView) infoLayout.findViewById(R.id.current_time);
        orderTypeText = (TextView) infoLayout.findViewById(R.id.order_type);
        amountText = (TextView) infoLayout.findViewById(R.id.order_amount);
        planIdText = (TextView) infoLayout.findViewById(R.id.order_planIdText);
        lotteryNameText = (TextView) infoLayout.findViewById(R.id.order_lotteryName);
        phaseText = (TextView) infoLayout.findViewById(R.id.order_phase);
        playTypeText = (TextView) infoLayout.findViewById(R.id.order_playType);
        usernameText = (TextView) infoLayout.findViewById(R.id.order_username);
        followTimeText = (TextView) infoLayout.findViewById(R.id.order_followTime);
        followAmountText = (TextView) infoLayout.findViewById(R.id.order_followAmount);
        orderStatusText = (TextView) infoLayout.findViewById(R.id.current_status);

        // -------------------------- 方案相关部分
        // ------------------------------------
        planStatusText = (TextView) this.view
                .findViewById(R.id.order_planStatusText);
        prizePretaxText = (TextView) this.view
                .findViewById(R.id.order_prizePretaxText);
        prizePosttaxText = (TextView) this.view
                .findViewById(R.id.order_prizePosttaxText);
        resultStatusText = (TextView) this.view
                .findViewById(R.id.order_resultStatusText);
        progressText = (TextView) this.view
                .findViewById(R.id.order_progress);
        rebateText = (TextView) this.view
                .findViewById(R.id.order_rebate);

        followInfoLayout = (LinearLayout) this.view.findViewById(R.id.order_trace_row);
        // The lines container lives under infoLayout; showRecorder clears and refills it.
        linesContainer = (LinearLayout) infoLayout.findViewById(R.id.order_linesCont_row);


        // 注数与倍数
        multipleText = (TextView) this.view.findViewById(R.id.order_multiple);

        // -------------------------------购彩记录与合买详情两种类型显示不同的详情项------------------------------------
        userInfoLayout = (LinearLayout) this.view.findViewById(R.id.user_name_row);
        timeInfoLayout = (LinearLayout) this.view.findViewById(R.id.order_time_row);
        amountInfoLayout = (LinearLayout) this.view.findViewById(R.id.order_amount_row);
        // Syndicate rows start hidden; showRecorder shows them only for syndicate orders.
        userInfoLayout.setVisibility(View.GONE);
        timeInfoLayout.setVisibility(View.GONE);
        amountInfoLayout.setVisibility(View.GONE);// 隐藏合买用户名、时间、金额
        // ------------------------------------------------------------------------------------------------------------------

        // --------------------------------------------操作按钮------------------------------------
        backImage = (ImageView) getView().findViewById(R.id.mainpage_back_imageview);
        backImage.setOnClickListener(this);
        // The cancel and pay buttons reuse the back_button and check_button ids, which onClick
        // switches on.
        cancelButton = (Button) infoLayout.findViewById(R.id.back_button);
        cancelButton.setText("撤销订单");
        payButton = (Button) infoLayout.findViewById(R.id.check_button);
        payButton.setText("立即付款");
        tipText = (TextView) this.view.findViewById(R.id.tip_text);

        // The tip starts hidden for lotteries in LotteryUtils.playNames; showRecorder may show it
        // again.
        if (isSupportedLottery()) {
            tipText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mainpage_back_imageview:
                shouldLoad();
                break;
            case R.id.back_button:
                // Cleared before the confirm dialog so the cancel reply is read as a cancellation;
                // the dialog's negative button has no listener.
                isPaying = false;
                LotteryUtils.showConfirmDialog("提示", "您确定要撤销订单吗？\n\n如果撤销，会撤销方案",
                        "取消", "确定", null,
                        new OrderDetailCancelOrderListener(this));
                break;
            case R.id.check_button:
                // Set even when orderId is empty and no prompt opens.
                isPaying = true;
                // BuyOrderCallback handles the entered password and sends the payment.
                if (!TextUtils.isEmpty(orderId)) {
                    LotteryUtils.showPromptDialog("您确定要支付订单吗？", "确定",
                            new BuyOrderCallback(this));
                }
                break;
        }
    }
}
