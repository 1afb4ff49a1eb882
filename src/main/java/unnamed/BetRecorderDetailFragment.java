/*
 * Shows the detail of one unpaid chase order and lets the user pay for it, cancel it or stop the
 * chase. onLoadView takes the PlanItemView it is given and keeps its chase id and lottery value.
 * initViews then builds the page and starts the detail request. The reply arrives in onSuccess,
 * which hands the recorder, chase rows and play lines to showDetail. Paying first looks up the
 * current phase, except for an unknown lottery, which gets a prompt at once. The confirm prompt's
 * callback then sends the pay request. The payingMode flag, set in onClick, tells onSuccess
 * whether a ChaseResult answers a payment or a cancel.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.type.ChaseDetailStatus;
import com.zenletix.core.model.type.ChaseStatus;
import com.zenletix.core.model.type.ChaseType;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PlanStatus;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.type.SelectType;
import com.zenletix.core.model.user.recorder.BetRecorder;
import com.zenletix.core.model.user.recorder.BetRecorderDetail;
import com.zenletix.core.model.user.recorder.ChaseRecorder;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.zenletix.core.service.lottery.bet.ChaseHttpService;
import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;
import com.veldevan.main.model.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import com.veldevan.main.R;

public class BetRecorderDetailFragment extends BasePage implements View.OnClickListener {
    /**
     * Both onSuccess and onError call onRefreshComplete on this, so the refresh indicator stops
     * whether the request succeeds or fails.
     */
    PullToRefreshScrollView refreshLayout;//刷新
    ScrollView scrollView;
    private ImageView backButton;
    private TextView titleText;
    private LinearLayout winInfoLayout;
    private LinearLayout prizeInfoLayout;
    private LinearLayout planLayout;
    private LinearLayout chaseListLayout;
    private Button expandButton;
    private Button cancelChaseButton;
    private Button payButton;
    private Button cancelOrderButton;
    private TextView lotteryText;
    private TextView playTypeText;
    private TextView chaseTypeText;
    private TextView createTimeText;
    private TextView amountText;
    private TextView createTimeLabel;
    private TextView typeLabel;
    private TextView amountLabel;
    private TextView statusLabel;
    private TextView chaseIdText;
    private TextView statusText;
    /**
     * The list item passed to onLoadView; chaseId and lotteryTypeValue are copied from it before
     * initViews runs.
     */
    private PlanItemView recorder;
    /**
     * Set by showDetail: the enum's toString for a known lottery, getRealName for UN_KNOWN.
     * onClick compares it with the literal "UN_KNOWN" to choose between a phase lookup and
     * showChasePrompt.
     */
    private String lotteryTypeStr;
    /**
     * Numeric lottery value held as a string; it is passed through Integer.parseInt when building
     * the phase prompt and after a successful payment, so it must hold digits.
     */
    private String lotteryTypeValue;
    private SelectType selectType;//选号方式
    private String betContent;
    /**
     * Package-visible because PayCallback reads it to send the pay request.
     */
    String chaseId;//查询追号id
    /**
     * Counts chase rows whose detail status is SUCCESS or WON; reset at the start of each
     * showDetail.
     */
    private int wonCount = 0;
    /**
     * Number of chase rows, shown as the chase length in both payment prompts.
     */
    private int totalPhases = 0;
    /**
     * 当前操作的订单是否是需立即支付的订单
     */
    private boolean payingMode = false;
    /**
     * 停止追号的listener
     */
    private DialogInterface.OnClickListener cancelChaseDialogListener = new ChaseStopDialogListener(this);
    /**
     * 撤销订单的listener
     */
    private DialogInterface.OnClickListener cancelOrderDialogListener = new ChaseCancelDialogListener(this);
    /**
     * 支付或撤销成功的listener
     */
    private DialogInterface.OnClickListener paySuccessDialogListener = new RefreshMenuAndBackListener(this);

    /**
     * Left empty; all view setup happens in onLoadView through initViews.
     */
    @Override
    protected void onCreate() {
    }

    @Override
    protected void onEvent(byte b, Object Event) {

    }

    /**
     * Fills the page from one detail response and is called only from onSuccess. It needs the
     * views that initViews looks up. chaseListLayout and planLayout are cleared and wonCount reset
     * first, so a pull-to-refresh redraws without duplicate rows.
     */
    public void showDetail(BetRecorder betRecorder, List<ChaseRecorder> chaseRecorders, List playLines) {
        wonCount = 0;
        chaseListLayout.removeAllViews();
        for (int i = 0; i < chaseRecorders.size(); i++) {
            ChaseRecorder recorder = chaseRecorders.get(i);
            LinearLayout tempLayout;
            // Each chase row is a freshly inflated chase_detail_cell showing its phase, multiple
            // and amount with their unit suffixes.
            tempLayout = (LinearLayout) LabelTable.layoutInflater.inflate(R.layout.chase_detail_cell, null);
            TextView tempText = (TextView) tempLayout.findViewById(R.id.phaseText);
            tempText.setText(recorder.getPhase() + "期");
            tempText = (TextView) tempLayout.findViewById(R.id.multipleText);
            tempText.setText(recorder.getMultiple() + "倍");
            tempText = (TextView) tempLayout.findViewById(R.id.amountText);
            tempText.setText(recorder.getAmount() + "元");
            chaseListLayout.setVisibility(View.VISIBLE);
            chaseListLayout.addView(tempLayout);
            if (recorder.getChaseDetailStatus() == ChaseDetailStatus.SUCCESS || recorder.getChaseDetailStatus() == ChaseDetailStatus.WON) {
                wonCount++;
            }
            // Assigned inside the loop, so it only changes when the list has at least one row.
            totalPhases = chaseRecorders.size();
        }
        // Only a chase status whose numeric value is 1 shows the stop-chase button; every other
        // value hides it.
        if (betRecorder.getChaseStatus().getValue() == 1) {
            cancelChaseButton.setVisibility(View.VISIBLE);
        } else {
            cancelChaseButton.setVisibility(View.GONE);
        }
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        if (betRecorder.getCreateAt() != null) {
            createTimeText.setText(simpledateformat.format(betRecorder.getCreateAt()));
        }
        // For each enum below, UN_KNOWN means there is no matching constant, so the name string
        // carried on the recorder is shown instead of the enum's own name.
        if (betRecorder.getChaseStatus().equals(ChaseStatus.UN_KNOWN)) {
            statusText.setText(betRecorder.getChaseStatusName());
        } else {
            statusText.setText(betRecorder.getChaseStatus().getName());
        }
        if (betRecorder.getChaseType().equals(ChaseType.UN_KNOWN)) {
            chaseTypeText.setText(betRecorder.getChaseTypeName());
        } else {
            chaseTypeText.setText(betRecorder.getChaseType().getName());
        }
        amountText.setText("￥" + betRecorder.getAmount());
        chaseIdText.setText(betRecorder.getChaseId());
        // This branch also sets lotteryTypeStr, which the pay button later uses for the phase
        // lookup.
        if (betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN)) {
            lotteryText.setText(betRecorder.getLotteryName());
            lotteryTypeStr = betRecorder.getLotteryType().getRealName();
        } else {
            lotteryText.setText(betRecorder.getLotteryType().getName());
            lotteryTypeStr = betRecorder.getLotteryType().toString();
        }
        if (betRecorder.getPlayType().equals(PlayType.UN_KNOWN)) {
            playTypeText.setText(betRecorder.getPlayTypeName());
        } else {
            playTypeText.setText(betRecorder.getPlayType().getName());
        }
        planLayout.removeAllViews();
        // Number rows are rebuilt from the play lines into planLayout, which was emptied just
        // above.
        BetDetailFragment.populateNumberRows(lotteryTypeValue, planLayout, playLines, "", "", true);
        chaseListLayout.setVisibility(View.GONE);
        expandButton.setText("展开列表");
        //单式上传不支持手机查看【UNKNOWN的彩种既：只要不是已知的彩种，都不显示投注详情】
        if (LotteryTypeGroup.allLottery.containsCode(lotteryTypeValue) && !betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN)) {
            if (selectType == SelectType.UPLOAD) {
                ((LinearLayout) view.findViewById(R.id.betCellLayout)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.tvNoInfo)).setText("该方案为上传方案，不支持手机查看");
                ((TextView) view.findViewById(R.id.tvNoInfo)).setVisibility(View.VISIBLE);
            } else if (selectType != SelectType.UPLOAD && (playLines == null || (playLines != null && playLines.size() <= 0))) {
                ((LinearLayout) view.findViewById(R.id.betCellLayout)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.tvNoInfo)).setVisibility(View.VISIBLE);//无法查看
            } else {
                ((LinearLayout) view.findViewById(R.id.betCellLayout)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tvNoInfo)).setVisibility(View.GONE);
            }
        } else {
            ((LinearLayout) view.findViewById(R.id.betCellLayout)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tvNoInfo)).setVisibility(View.VISIBLE);//无法查看
        }
        // While the plan is CANCELLING, both the pay and cancel-order buttons are hidden; any
        // other plan status shows both.
        if (betRecorder.getPlanStatus().equals(PlanStatus.CANCELLING)) {//撤销中
            cancelOrderButton.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
        } else {
            cancelOrderButton.setVisibility(View.VISIBLE);//撤销订单
            payButton.setVisibility(View.VISIBLE);//购买方案（立即支付）
        }
    }

    /**
     * Every failed request lands here, whether detail, phase or chase. It stops the progress and
     * refresh indicators, then swaps the content layout for the error layout.
     */
    @Override
    public void onError(Class clazz, int code) {
        Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
        LotteryUtils.dismissProgress();
        refreshLayout.onRefreshComplete();
        view.findViewById(R.id.llErrorInfo).setVisibility(View.VISIBLE);
        view.findViewById(R.id.llContentInfo).setVisibility(View.INVISIBLE);
    }

    /**
     * Detail, phase and chase requests all report to this fragment, so the result class decides
     * which branch runs.
     */
    @Override
    public void onSuccess(Class clazz, ApiResult apiResult) {
        LotteryUtils.dismissProgress();
        // Success swaps the error view for the content view.
        refreshLayout.onRefreshComplete();
        view.findViewById(R.id.llErrorInfo).setVisibility(View.GONE);
        view.findViewById(R.id.llContentInfo).setVisibility(View.VISIBLE);
        // Detail reply: on success its parts are unpacked and drawn; otherwise a non-empty server
        // message is shown.
        if (BetRecorderDetailHttpService.BetRecorderDetailResult.class.equals(clazz)) {
            if (apiResult.getCode() == ResultCode.SUCCESS.getCode()) {
                // The element-0 casts below are attempted only when firstModel is a
                // BetRecorderDetail.
                if (apiResult.firstModel() instanceof BetRecorderDetail) {
                    BetRecorder tempRecorder = ((BetRecorderDetail) apiResult.allModel().get(0)).getBetRecorder();
                    List<ChaseRecorder> tempList = ((BetRecorderDetail) apiResult.allModel().get(0)).getChaseRecorderList();
                    // Stays null when the detail has no plan content; showDetail then shows the
                    // no-info text instead of bet cells.
                    List tempPlayLine = null;
                    if (((BetRecorderDetail) apiResult.allModel().get(0)).getPlanContent() != null) {
                        tempPlayLine = ((BetRecorderDetail) apiResult.allModel().get(0)).getPlanContent().getLinesList();
                    }
                    // selectType is stored before showDetail because showDetail reads it to choose
                    // the upload text.
                    selectType = ((BetRecorderDetail) apiResult.allModel().get(0)).getSelectType();// 选号方式
                    betContent = ((BetRecorderDetail) apiResult.allModel().get(0)).getBetContent();// 投注内容
                    showDetail(tempRecorder, tempList, tempPlayLine);
                }
            } else if (!TextUtils.isEmpty(apiResult.getMessage())) {
                LotteryUtils.showMessage(apiResult.getMessage());
            }
        } else if (PhaseHttpService.PhaseResult.class.equals(clazz)) {
            if (apiResult.getCode() == ResultCode.SUCCESS.getCode()) {
                Phase phase = (Phase) apiResult.firstModel();
                if (phase != null) {
                    // The countdown task is updated with the server time from this reply.
                    LotteryCountdownTask.getInstance().updatePhase(String.valueOf(lotteryTypeValue), phase,
                            apiResult.getServerTime().getTime());
                }
                // With no phase there is nothing to prompt about, so payment stops here.
                if (phase == null) {
                    return;
                }
                String tempPhase = phase.getPhase();
                StringBuffer tempBuffer = new StringBuffer();
                // The prompt states that the order starts from the current phase. It shows that
                // phase, the lottery name from lotteryTypeValue, totalPhases and the amount as
                // already displayed.
                tempBuffer.append("您的追号订单将以当前期作为第一期，其他不做改变。").append("\n彩期：第").append(tempPhase).append("期")
                        .append("\n彩种：").append(LotteryType.getFromValue(Integer.parseInt(lotteryTypeValue)).getName())
                        .append("\n追号：").append(totalPhases).append("期\n金额：").append(amountText.getText().toString())
                        .append("\n").append("示例应用祝你中大奖!");
                // PayCallback receives the dialog's input and sends the pay request for chaseId.
                LotteryUtils.showPromptDialog(tempBuffer.toString(), "确定", new PayCallback(this));
            } else {
                if (!TextUtils.isEmpty(apiResult.getMessage())) {
                    LotteryUtils.showMessage(apiResult.getMessage());
                }
            }
        } else if (ChaseHttpService.ChaseResult.class.equals(clazz)) {
            if (payingMode) {
                // Code 0 counts as success in both branches of this result.
                if (apiResult.getCode() == 0L) { //支付
                    HomeFragment.saveAwardLotteries(LotteryType.getFromValue(Integer.parseInt(lotteryTypeValue)));
                    LotteryUtils.showAlert("支付成功", "确定", paySuccessDialogListener);
                } else if (apiResult.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()) { //输入密码
                    LotteryUtils.showInputDialog(apiResult.getMessage(), "确定", true, new ChasePasswordRetryCallback(this));
                } else if (apiResult.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
                    // Insufficient balance gives a two-button dialog with one listener for the
                    // cancel button and another for the recharge button.
                    LotteryUtils.showConfirmDialog("余额不足", "您的余额不足，点击进行充值！", "取消", "充值", new UnpaidChaseBalanceDismissListener(this), new OpenPageDialogListener(this));
                } else {
                    if (!TextUtils.isEmpty(apiResult.getMessage())) {
                        LotteryUtils.showMessage(apiResult.getMessage());
                    }
                }
            } else {
                // Not paying means this reply is the outcome of a cancel-order request.
                if (apiResult.getCode() == 0L) {
                    LotteryUtils.showAlert("撤销成功！", "确定", paySuccessDialogListener);
                } else {
                    if (!TextUtils.isEmpty(apiResult.getMessage())) {
                        LotteryUtils.showMessage(apiResult.getMessage());
                    }
                }
            }
        }
    }

    /**
     * obj must be a PlanItemView. chaseId and lotteryTypeValue are set before initViews because
     * initViews starts the detail request with chaseId.
     */
    @Override
    protected void onLoadView(Object obj) {
        recorder = (PlanItemView) obj;
        chaseId = recorder.getChaseId();
        lotteryTypeValue = recorder.getLotteryValue();
        initViews();
    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    /**
     * Back handling: pops this page through the page manager and always returns true; the back
     * button also calls it.
     */
    @Override
    protected boolean shouldLoad() {
        LabelTable.mainActivity.pageManager.popPages(false, 1, null);
        return true;
    }

    /**
     * Used instead of the phase lookup when the lottery is UN_KNOWN. It shows no phase, uses a
     * fixed lottery text, and ChasePayRetryCallback handles the confirm.
     */
    public void showChasePrompt() {//追号支付提示框
        StringBuffer tempBuffer = new StringBuffer();
        tempBuffer.append("彩种：").append("未知").append("\n追号：")
                .append(totalPhases).append("期\n金额：").append(amountText.getText().toString())
                .append("\n").append("示例应用祝你中大奖!");
        LotteryUtils.showPromptDialog(tempBuffer.toString(), "确定", new ChasePayRetryCallback(this));
    }

    /**
     * Builds the page: the outer layout first, then the detail request, then the content layout
     * added to the scroll view. All views that showDetail writes are looked up here, so it must
     * run before any reply is drawn.
     */
    public void initViews() {
        view = inflate(R.layout.pagemybetrecorderdetail);
        //布局填充器,向ScrollView添加LinearLayout
        LayoutInflater layoutInflater = LayoutInflater.from(LabelTable.mainActivity);
        View contentView;
        refreshLayout = (PullToRefreshScrollView) view.findViewById(R.id.ptrScrollView);
        // The request runs only when setRefreshing returns true; it passes an empty order id and
        // looks the detail up by chaseId.
        if (refreshLayout.setRefreshing()) {
            BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.loggedInUserId, "", chaseId, this);
        }
        refreshLayout.setOnRefreshListener(new ChaseDetailCallback(this));
        scrollView = (ScrollView) refreshLayout.getRefreshableView();
        // The content layout is inflated on its own and added to the scroll view inside view, so
        // the view.findViewById calls below can reach its children.
        contentView = layoutInflater.inflate(R.layout.pagemybetorderdetail, null);
        scrollView.addView(contentView);
        scrollView.setOnClickListener(new UnpaidDetailScrollClickListener(this));
        //隐藏细节contentView和Error
        view.findViewById(R.id.llContentInfo).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.llErrorInfo).setVisibility(View.GONE);
        backButton = (ImageView) getView().findViewById(R.id.btnBack);
        titleText = (TextView) getView().findViewById(R.id.txtTittle);
        backButton.setOnClickListener(this);
        titleText.setText("未支付详情");
        //追号列表（展开收起）
        ((LinearLayout) view.findViewById(R.id.betCellLayout)).setVisibility(View.GONE);
        // Hidden until showDetail decides from the chase status.
        view.findViewById(R.id.cancelChaseButton).setVisibility(View.GONE);
        chaseListLayout = (LinearLayout) view.findViewById(R.id.chaseListLayout);
        expandButton = (Button) view.findViewById(R.id.defaultListButton);
        cancelChaseButton = (Button) view.findViewById(R.id.cancelChaseButton);//（停止追号）
        cancelChaseButton.setOnClickListener(this);
        //订单信息（时间，各种状态）
        createTimeLabel = (TextView) view.findViewById(R.id.date_def_tv);
        createTimeLabel.setText("下单时间:");
        createTimeText = (TextView) view.findViewById(R.id.date_txt_tv);
        amountLabel = (TextView) view.findViewById(R.id.order_type_def_tv);
        amountLabel.setText("订单类型:");
        chaseTypeText = (TextView) view.findViewById(R.id.order_type_txt_tv);
        statusLabel = (TextView) view.findViewById(R.id.order_money_def_tv);
        statusLabel.setText("订单金额:");
        amountText = (TextView) view.findViewById(R.id.order_money_txt_tv);
        typeLabel = (TextView) view.findViewById(R.id.order_status_def_tv);
        typeLabel.setText("订单状态:");
        statusText = (TextView) view.findViewById(R.id.order_status_txt_tv);
        //盈利（隐藏）
        winInfoLayout = (LinearLayout) view.findViewById(R.id.winLayout);
        winInfoLayout.setVisibility(View.GONE);
        //派奖（隐藏）
        prizeInfoLayout = (LinearLayout) view.findViewById(R.id.prizeInfoLayout);
        prizeInfoLayout.setVisibility(View.GONE);
        //底部按钮（撤销订单，立即支付）
        cancelOrderButton = (Button) view.findViewById(R.id.copyButton);
        cancelOrderButton.setOnClickListener(this);
        cancelOrderButton.setText("撤销订单");
        payButton = (Button) view.findViewById(R.id.fillButton);
        payButton.setOnClickListener(this);
        payButton.setText("立即付款");

        //下注详情
        chaseIdText = (TextView) view.findViewById(R.id.orderIdText);
        lotteryText = (TextView) view.findViewById(R.id.lotteryText);
        playTypeText = (TextView) view.findViewById(R.id.playTypeText);
        planLayout = (LinearLayout) view.findViewById(R.id.betInfoLayout);
        expandButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                // Back runs through shouldLoad, which pops this page.
                this.shouldLoad();
                break;
            //撤销追号
            case R.id.cancelChaseButton:
                // The cancel button gets no listener; only the confirm button runs
                // cancelChaseDialogListener.
                LotteryUtils.showConfirmDialog("提示", "您确认要撤销该期追号吗？", "取消", "确定", null, cancelChaseDialogListener);
                break;
            //立即支付
            case R.id.fillButton:
                // Set before any request so that the later ChaseResult is read as a payment.
                payingMode = true;
                if (lotteryTypeStr.equals("UN_KNOWN")) {
                    showChasePrompt();
                } else {
                    // The phase reply comes back through onSuccess, which shows the confirm
                    // prompt; the progress shown here is dismissed there or in onError.
                    PhaseHttpService.findByLotteryTypeStr(lotteryTypeStr, this);
                    LotteryUtils.showProgress("正在获取彩期!");
                }
                break;
            //撤销订单
            case R.id.copyButton:
                // Cleared so that a ChaseResult after the confirm is read as the cancel outcome.
                payingMode = false;
                LotteryUtils.showConfirmDialog("提示", "您确定要撤销订单吗？\n\n如果撤销，会撤销方案", "取消", "确定", null, cancelOrderDialogListener);
                break;
            case R.id.defaultListButton:
                // The toggle is keyed on the button text. showDetail resets the text and hides the
                // list, which keeps the two in step.
                if (expandButton.getText().equals("收起列表")) {
                    chaseListLayout.setVisibility(View.GONE);
                    expandButton.setText("展开列表");
                } else {
                    expandButton.setText("收起列表");
                    chaseListLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
