/*
 * Shows one chase order: onLoadView takes the order id and lottery id from an OrderListItem and
 * builds the views, onCreate starts the detail request, and onSuccess renders the reply through
 * showRecord. The cancel and confirm buttons then start stop, cancel or pay requests through small
 * listener classes. These hold this page, set pendingAction and send ChaseHttpService calls with
 * the page as listener. All replies come back to onSuccess or onError, which dispatch on the
 * request class, and pendingAction tells the ChaseResult branch which action succeeded. Paying for
 * a known lottery first fetches the current phase to build the confirmation dialog.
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
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.type.SelectType;
import com.zenletix.core.model.user.recorder.BetRecorder;
import com.zenletix.core.model.user.recorder.BetRecorderDetail;
import com.zenletix.core.model.user.recorder.ChaseRecorder;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.zenletix.core.service.lottery.bet.ChaseHttpService;
import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;
import com.veldevan.main.model.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import com.veldevan.main.R;

public class ChaseDetailPage extends BasePage implements android.view.View.OnClickListener {
	
    /**
     * Pull-to-refresh container. Each pull goes to ChaseDetailRefreshCallback, and its reply
     * returns through onSuccess or onError, which both end the refresh.
     */
    PullToRefreshScrollView refreshView;
    ScrollView scrollView;
	/**
	 * Order number from OrderListItem.getBetNo. It is package-private so the dialog listeners can
	 * send it with their requests.
	 */
	String chaseId;
	/**
	 * Lottery id held as a string. It is parsed with Integer.parseInt or valueOf when paying or
	 * opening the lottery page, so a non-numeric value throws there.
	 */
	private String lotteryId;
	/**
	 * Set only by showRecord. The pay path compares it with "UN_KNOWN" to decide whether a phase
	 * lookup is possible.
	 */
	private String lotteryTypeCode;
	private OrderListItem chaseInfo;
	
    private TextView titleText;
    private ImageView backImage;
    private LinearLayout phaseListLayout;
    private LinearLayout betDetailLayout;
    private Button cancelButton;
    private Button confirmButton;
    private Button expandButton;
	private TextView chaseIdText;
	private TextView createTimeText;
	private TextView lotteryNameText;
	private TextView playTypeText;
	private TextView statusText;
	private TextView progressText;
	private TextView winStatusText;
	private TextView amountText;
	private TextView prizeText;
	private TextView hintText;
	
	/**
	 * Taken from the detail reply before showRecord runs, which reads it to decide whether the
	 * plan can be shown.
	 */
	private SelectType selectType;
	
	private boolean notPaid = false; //是否是未支付的订单
	/**
	 * Set to 0 or 1 in onClick and to 2 by CancelNotPaidListener before each request. Only the
	 * ChaseResult branch of onSuccess reads it.
	 */
	int pendingAction = 0; //0-停止追号 1-支付 2-撤销订单
	private int winCount = 0; //已追期数
	private int totalPhases = 0; //总期数

	@Override
	protected void onCreate() {
        // refreshView is assigned in initViews, so onLoadView must have run first. The detail is
        // fetched by chase id with an empty order id, and only when setRefreshing returns true.
        if (refreshView.setRefreshing()) {
            BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.loggedInUserId, "", chaseId, this);
        }
        refreshView.setOnRefreshListener(new ChaseDetailRefreshCallback(this));
	}

	@Override
	protected void onEvent(byte eventType, Object arg) {
	}

	/**
	 * Rebuilds the page from one detail reply: one row per ChaseRecorder, button labels and
	 * visibility, summary texts and the plan lines. It can run again on refresh because both row
	 * containers are cleared and winCount is reset first.
	 */
	public void showRecord(BetRecorder recorder, List chaseRecorders, List planLines) {
		// 追号详情----start
		phaseListLayout.removeAllViews();
		winCount = 0;
		for (int i = 0; i < chaseRecorders.size(); i++) {
			ChaseRecorder chaseRecorder = (ChaseRecorder) chaseRecorders.get(i);
			LinearLayout itemView = null;
			
			// Paid orders use the row layout that shows a per-phase status. The three unpaid
			// statuses use a layout without it.
			if (!(recorder.getChaseStatus() == ChaseStatus.NOT_PAID || 
					recorder.getChaseStatus() == ChaseStatus.NOT_PAID_OBSOLETE || 
					recorder.getChaseStatus() == ChaseStatus.NOT_PAID_CANCELLED)) {
				itemView = (LinearLayout) LabelTable.layoutInflater.inflate(R.layout.chasedetail_child_paied_item, null);
				((TextView) itemView.findViewById(R.id.chasedetail_phase_text)).setText(chaseRecorder.getPhase() + "期");
				((TextView) itemView.findViewById(R.id.chasedetail_multi_text)).setText(chaseRecorder.getMultiple() + "倍");
				((TextView) itemView.findViewById(R.id.chasedetail_amount_text)).setText(chaseRecorder.getAmount() + "元");
				TextView chaseDetailStatus = (TextView) itemView.findViewById(R.id.chasedetail_status_text);
				chaseDetailStatus.setVisibility(View.GONE);
				chaseDetailStatus.setVisibility(View.VISIBLE);
				chaseDetailStatus.setText(chaseRecorder.getChaseDetailStatus().getName());
				phaseListLayout.setVisibility(View.VISIBLE);
				phaseListLayout.addView(itemView);
				
			} else { //未支付
				itemView = (LinearLayout) LabelTable.layoutInflater.inflate(R.layout.chasedetail_child_not_paied_item, null);
				((TextView) itemView.findViewById(R.id.chasedetail_phase_text)).setText(chaseRecorder.getPhase() + "期");
				((TextView) itemView.findViewById(R.id.chasedetail_multi_text)).setText(chaseRecorder.getMultiple() + "倍");
				((TextView) itemView.findViewById(R.id.chasedetail_amount_text)).setText(chaseRecorder.getAmount() + "元");
				phaseListLayout.setVisibility(View.VISIBLE);
				phaseListLayout.addView(itemView);
			}

			// Phases with status SUCCESS or WON count as done: five rows with two SUCCESS and one
			// WON show "已追3期/共5期".
			if (chaseRecorder.getChaseDetailStatus() == ChaseDetailStatus.SUCCESS
					|| chaseRecorder.getChaseDetailStatus() == ChaseDetailStatus.WON) {
				winCount++;
			}
			// Assigned inside the loop, so an empty list leaves totalPhases at its previous value.
			totalPhases = chaseRecorders.size();
		}

		// Only NOT_PAID switches the buttons to cancel-order and pay. notPaid then drives both
		// button handlers and the confirm button's visibility below.
		if (recorder.getChaseStatus().equals(ChaseStatus.NOT_PAID)) {
			cancelButton.setText("撤销订单");
			confirmButton.setText("立即付款");
			notPaid = true;
			cancelButton.setVisibility(View.VISIBLE);
		} else {
			cancelButton.setText("中止追号");
			confirmButton.setText("选号投注");
			notPaid = false;
			// For other statuses the stop button shows only when the status value is 1.
			if (recorder.getChaseStatus().getValue()==1) {
				cancelButton.setVisibility(View.VISIBLE);
			} else {
				cancelButton.setVisibility(View.GONE);
			}
		}
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

		chaseIdText.setText(recorder.getChaseId());
		createTimeText.setText(recorder.getCreateAt() == null ? "" : sdf.format(recorder.getCreateAt()));

		// Unknown lottery types fall back to the name sent by the server. lotteryTypeCode then
		// comes from getRealName instead of the enum name.
		if (recorder.getLotteryType().equals(LotteryType.UN_KNOWN)) {
			lotteryNameText.setText(recorder.getLotteryName());
			lotteryTypeCode = recorder.getLotteryType().getRealName();
		} else {
			lotteryNameText.setText(recorder.getLotteryType().getName());
			lotteryTypeCode = recorder.getLotteryType().toString();
		}
		
		if (recorder.getPlayType().equals(PlayType.UN_KNOWN)) {
			playTypeText.setText(recorder.getPlayTypeName());
		} else {
			playTypeText.setText(recorder.getPlayType().getName());
		}

		if (recorder.getChaseStatus().equals(ChaseStatus.UN_KNOWN)) {
			statusText.setText(recorder.getChaseStatusName());
		} else {
			statusText.setText(recorder.getChaseStatus().getName());
		}
		
		// 已追x期/共y期
		progressText.setText("已追" + winCount + "期/" + "共" + totalPhases + "期");
		winStatusText.setText(recorder.getChaseWinOperateStatusName());
		NumberFormat nb = NumberFormat.getNumberInstance();
		// Grouping is off, so an amount of 12345 is shown as 12345 rather than 12,345.
		nb.setGroupingUsed(false);
		amountText.setText("\uffe5" + nb.format(recorder.getAmount()));
		prizeText.setText("\uffe5" + recorder.getPrizeAmountTotal());
		// Cleared before populateNumberRows so a refresh does not append a second copy of the
		// plan.
		betDetailLayout.removeAllViews();
		BetDetailFragment.populateNumberRows(lotteryId, betDetailLayout, planLines, "", "", false); // 追号详情--订单内容
		// The phase list starts collapsed after every render. The expand button label is reset
		// to "展开列表" to match.
		phaseListLayout.setVisibility(View.GONE);
		expandButton.setText("展开列表");
		// The bottom area ll_bottom appears only for ids in LotteryTypeGroup.allLottery with a known
		// type, non-uploaded plan and at least one line. Every other case shows the hint text
		// instead.
		if( LotteryTypeGroup.allLottery.containsCode(lotteryId)){
			if( !recorder.getLotteryType().equals(LotteryType.UN_KNOWN)){
				
				if (selectType == SelectType.UPLOAD) {
					((LinearLayout) view.findViewById(R.id.ll_bottom)).setVisibility(View.GONE);
					hintText.setText("该方案为上传方案，不支持手机查看");
					hintText.setVisibility(View.VISIBLE);
					confirmButton.setVisibility(View.VISIBLE);
				}else if( selectType != SelectType.UPLOAD && ( planLines == null || (planLines != null && planLines.size() <= 0))){
					((LinearLayout) view.findViewById(R.id.ll_bottom)).setVisibility(View.GONE);
					hintText.setVisibility(View.VISIBLE);
					confirmButton.setVisibility(View.VISIBLE);
				}else{
					((LinearLayout) view.findViewById(R.id.ll_bottom)).setVisibility(View.VISIBLE);
					hintText.setVisibility(View.GONE);
					confirmButton.setVisibility(View.VISIBLE);
				}
			}else{
				((LinearLayout) view.findViewById(R.id.ll_bottom)).setVisibility(View.GONE);
				hintText.setVisibility(View.VISIBLE);
				// For a lottery of unknown type, the confirm button stays only on unpaid orders,
				// where it pays.
				if(notPaid )confirmButton.setVisibility(View.VISIBLE);
				else confirmButton.setVisibility(View.GONE);
			}
		}
		else {
			((LinearLayout) view.findViewById(R.id.ll_bottom)).setVisibility(View.GONE);
			hintText.setVisibility(View.VISIBLE);
			if( notPaid )confirmButton.setVisibility(View.VISIBLE);
			else confirmButton.setVisibility(View.GONE);
		}
			
		// Checked last, so for these play or lottery type values it overrides the choices above:
		// the confirm button stays only when the order is unpaid.
		if(recorder.getPlayType().getValue() == 104 || 
				recorder.getPlayType().getValue() == 105 || 
				recorder.getPlayType().getValue() == 106 || 
				recorder.getLotteryType().getValue() == 54 || 
				recorder.getLotteryType().getValue() == 55 || 
				recorder.getLotteryType().getValue() == 9 || 
				recorder.getLotteryType().getValue() == 10){
			if(notPaid)confirmButton.setVisibility(View.VISIBLE);
			else confirmButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Any failed request, including stop, cancel and pay, shows the network-unavailable view and
	 * hides chasedetail_bottom_view.
	 */
	@Override
	public void onError(Class requestClass, int errorId) {
		LotteryUtils.dismissProgress();
		refreshView.onRefreshComplete();
		Toast toast = Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000);
		toast.show();
		
		view.findViewById(R.id.network_unavailable_view).setVisibility(View.VISIBLE);
		view.findViewById(R.id.chasedetail_bottom_view).setVisibility(View.INVISIBLE);
	}

	/**
	 * Both progress indicators end first for every reply. The branch is chosen by requestClass,
	 * and a reply for any other class is ignored after the views are restored.
	 */
	@Override
	public void onSuccess(Class requestClass, ApiResult apiResult) {
		LotteryUtils.dismissProgress();
		refreshView.onRefreshComplete();
		
		view.findViewById(R.id.network_unavailable_view).setVisibility(View.GONE);
		view.findViewById(R.id.chasedetail_bottom_view).setVisibility(View.VISIBLE);
		
		if (BetRecorderDetailHttpService.BetRecorderDetailResult.class.equals(requestClass)) {
			if (apiResult.getCode() == ResultCode.SUCCESS.getCode()) {
				// Only the first model is read, so the reply must hold at least one
				// BetRecorderDetail. Missing plan content gives null planLines, which showRecord
				// treats as no lines.
				BetRecorder recorder = ((BetRecorderDetail) apiResult.allModel().get(0)).getBetRecorder();
				List<ChaseRecorder> chaseRecorders = ((BetRecorderDetail) apiResult.allModel().get(0)).getChaseRecorderList();
				List planLines = ((BetRecorderDetail) apiResult.allModel().get(0)).getPlanContent() != null ?
						((BetRecorderDetail) apiResult.allModel().get(0)).getPlanContent().getLinesList() : null;
				selectType =  ((BetRecorderDetail) apiResult.allModel().get(0)).getSelectType();
				showRecord(recorder, chaseRecorders, planLines);
			} else {
				if( !TextUtils.isEmpty(apiResult.getMessage())){  LotteryUtils.showMessage(apiResult.getMessage()); }
			}
		} else if (ChaseHttpService.ChaseResult.class.equals(requestClass)) {
			if (apiResult.getCode() == ResultCode.SUCCESS.getCode()) {
				// The same success code answers stop, pay and cancel, so pendingAction picks the
				// alert. Each alert's button pops this page and refreshes the menu.
				if (pendingAction == 0) {
					LotteryUtils.showAlert("撤销成功", "确定", dialogListener);
				} else if (pendingAction == 1) {
					LotteryUtils.showAlert("支付成功", "确定", dialogListener);
					
					// After a successful payment, the lottery is passed to saveAwardLotteries only
					// if lotteryId is listed in LabelTable.curtAllLotteryIds. lotteryId must parse as an
					// int there.
					for (int i = 0; i < LabelTable.curtAllLotteryIds.length; i++) {
						if (LabelTable.curtAllLotteryIds[i].equals(String.valueOf(lotteryId))) {
							HomeFragment.saveAwardLotteries(
									LotteryType.getFromValue( Integer.parseInt(lotteryId) ));
							break;
						}
					}
				} else if (pendingAction == 2) {
					LotteryUtils.showAlert("撤销成功", "确定", dialogListener);
				}
			} else if (apiResult.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()) {
				// The server wants the pay password. ChaseDetailPayPasswordCallback resubmits with it, but only
				// while pendingAction is still 1.
				LotteryUtils.showInputDialog(apiResult.getMessage(), "确定", true, new ChaseDetailPayPasswordCallback(this));
			} else if (apiResult.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
				// Shown for insufficient balance. The two listeners handle cancel and recharge.
				LotteryUtils.showConfirmDialog("余额不足", "您的余额不足，点击进行充值！若取消充值也可在“未支付订单”中付款。", "取消", "充值", new ChaseDetailBalanceDismissListener(this), new ChaseRechargeListener(this));
			} else {
				if( !TextUtils.isEmpty(apiResult.getMessage()))LotteryUtils.showMessage(apiResult.getMessage());
			}
		} else if (PhaseHttpService.PhaseResult.class.equals(requestClass)) {
			if (apiResult.getCode() == ResultCode.SUCCESS.getCode()) {
				// A successful reply without a phase shows nothing, since progress is already
				// dismissed.
				Phase phase = (Phase) apiResult.firstModel();
				if (phase != null) {
					// 更新本地开奖时间
					LotteryCountdownTask.getInstance().updatePhase(String.valueOf(lotteryId), phase, apiResult.getServerTime().getTime());
					// 弹框操作
					String pNum = phase.getPhase();
					// The confirmation repeats the phase number, the lottery name, the phase count
					// and the amount already shown in amountText. Confirming goes to
					// ChasePayConfirmCallback.
					String layoutStr = new StringBuffer().append("您的追号订单将以当前期作为第一期，其他不做改变。")
							.append("\n彩期：第").append(pNum).append("期")
							.append("\n彩种：").append(LotteryType.getFromValue (Integer.parseInt(lotteryId))   .getName())
							.append("\n追号：").append(totalPhases).append("期")
							.append("\n金额：").append(amountText.getText().toString())
							.append("\n").append("乐彩祝你中大奖!").toString();
					LotteryUtils.showPromptDialog(layoutStr, "确定", new ChasePayConfirmCallback(this));
				}
			} else {
				if(!TextUtils.isEmpty(apiResult.getMessage()))LotteryUtils.showMessage(apiResult.getMessage());
			}
		}
	}

	/**
	 * aux must be an OrderListItem: its bet number becomes chaseId and its lottery type becomes
	 * lotteryId.
	 */
	@Override
	protected void onLoadView(Object aux) {
		chaseInfo = (OrderListItem)aux;
		chaseId = chaseInfo.getBetNo();
		lotteryId = chaseInfo.getLotteryType();
		LotteryUtils.ignore("chaseID= "+chaseId);
		LotteryUtils.ignore("lotteryID= "+lotteryId);
		initViews();
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {
	}

	/**
	 * Pops this page and always returns true. The back image calls it directly.
	 */
	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager.popPages(false, 1, null);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_image:
			shouldLoad();
			break;

		case R.id.cancel_button:
			// The cancel button cancels an unpaid order or stops a paid chase. For an unpaid
			// order, pendingAction 2 is set by CancelNotPaidListener, and only on confirmation.
			if (notPaid) {
				LotteryUtils.showConfirmDialog("提示", "您确定要撤销订单吗？\n\n如果撤销，会撤销方案", "取消", "确定", null, new CancelNotPaidListener(this));
			} else {
				pendingAction = 0;
				LotteryUtils.showConfirmDialog("提示", "您确定要中止追号吗？", "取消", "确定", null, new StopChaseListener(this));
			}
			break;

		case R.id.confirm_button:
			if (notPaid) {
				// Set before either pay path so onSuccess and ChaseDetailPayPasswordCallback treat the reply as
				// a payment.
				pendingAction = 1;
				// lotteryTypeCode is null until showRecord runs, but the confirm button stays
				// hidden from initViews until then.
				if (lotteryTypeCode.equals("UN_KNOWN")) //彩种未知时无法获取期次信息
					showPayPrompt();
				else { //根据lotteryTypeCode获取最新的期次信息
					// The phase reply goes to the PhaseResult branch of onSuccess, which shows the
					// confirmation dialog.
					PhaseHttpService.findByLotteryTypeStr(lotteryTypeCode, this);
					LotteryUtils.showProgress("正在获取彩期!");
				}
			} else {
				MobclickAgent.onEvent(LabelTable.mainActivity, "101309");
				// For paid orders the button opens the lottery page for lotteryId, which must
				// parse as an integer.
				LotteryGroupAdapter.openLotteryPage(Integer.valueOf(lotteryId));

			}
			break;

		case R.id.expand_button:
			// The button label holds the toggle state: "收起列表" means the list is open.
			if (expandButton.getText().equals("收起列表")) {
				phaseListLayout.setVisibility(View.GONE);
				expandButton.setText("展开列表");
			} else {
				expandButton.setText("收起列表");
				phaseListLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
	
	/**
	 * Pay confirmation for an unknown lottery type, where no phase can be fetched. Entering a
	 * password pays through PayPromptCallback.
	 */
	public void showPayPrompt() {
		String layoutStr = new StringBuffer()
		 				.append("彩种：未知")
						.append("\n追号：").append(totalPhases).append("期")
						.append("\n金额：").append(amountText.getText().toString())
						.append("\n").append("乐彩祝你中大奖!").toString();
		LotteryUtils.showPromptDialog(layoutStr, "确定", new PayPromptCallback(this));
	}
	
	/**
	 * Inflates the page layout into view, places the scroll content inside the pull-to-refresh
	 * view and caches every widget that showRecord fills.
	 */
	public void initViews() {
		view = inflate(R.layout.chasedetail_layout);
		LayoutInflater mInflater = LayoutInflater.from( LabelTable.mainActivity);
        refreshView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_view);
        scrollView = (ScrollView) refreshView.getRefreshableView();
        View contentView = mInflater.inflate(R.layout.scroll_fragment_vertical, null);
        scrollView.addView(contentView);
        scrollView.setOnClickListener(new ChaseDetailScrollClickListener(this));
        
		// The bottom area stays invisible until a reply arrives. onSuccess shows it and onError
		// keeps it hidden.
		view.findViewById(R.id.chasedetail_bottom_view).setVisibility(View.INVISIBLE);
		view.findViewById(R.id.network_unavailable_view).setVisibility(View.GONE);
		
		// title
		titleText = (TextView)  getView().findViewById(R.id.title_text);
		titleText.setText("追号详情");
		backImage = (ImageView)  getView().findViewById(R.id.return_image);
		backImage.setOnClickListener(this);
		((LinearLayout) view.findViewById(R.id.ll_bottom)).setVisibility(View.GONE);
		
		// 确认--取消
		confirmButton = (Button) view.findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(this);
		// Hidden until showRecord sets its label and decides whether it shows.
		confirmButton.setVisibility(View.GONE);
		cancelButton = (Button) view.findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(this);

		// 展开列表-----
		phaseListLayout = (LinearLayout) view.findViewById(R.id.phase_list_layout);
		expandButton = (Button) view.findViewById(R.id.expand_button);
		expandButton.setOnClickListener(this);
		chaseIdText = (TextView) view.findViewById(R.id.chaseid_text);
		createTimeText = (TextView) view.findViewById(R.id.createtime_text);
		lotteryNameText = (TextView) view.findViewById(R.id.lotteryname_text);
		playTypeText = (TextView) view.findViewById(R.id.playtype_text);
		statusText = (TextView) view.findViewById(R.id.chase_status_text);
		progressText = (TextView) view.findViewById(R.id.chase_progress_text);
		winStatusText = (TextView) view.findViewById(R.id.pay_win_status_text);
		amountText = (TextView) view.findViewById(R.id.amount_text);
		prizeText = (TextView) view.findViewById(R.id.prize_amount_text);
		betDetailLayout = (LinearLayout) view.findViewById(R.id.selected_lottery_layout);
		hintText = (TextView) view.findViewById(R.id.hint_text);
	}
	
	// dialogs
    private DialogInterface.OnClickListener dialogListener = new DismissAndRefreshListener(this);
}
