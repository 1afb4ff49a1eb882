/*
 * Page where the user sets up a syndicate bet for the tickets stored under one lottery code.
 * onCreate asks for the logged-in user's info. onLoadView reads the lottery code, the play type
 * and two numeric strings from a String array, then derives the total and the commission level. It
 * then builds the views, requests the period if it is still loading, and fills in the amounts. A
 * user-info reply repeats the level lookup and refills the amounts. Submitting checks the sale
 * state and the period, then shows a summary prompt. SyndicateSubmitter sends the order, and the
 * reply comes back to onSuccess or onError; the listener classes reach the package-private fields
 * directly.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.user.UserInfo;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.zenletix.core.service.lottery.bet.SyndicateHttpService;
import com.zenletix.core.service.user.UserInfoHttpService;
import com.veldevan.main.R;
import com.veldevan.main.model.WheelView;

public class BetDialog extends BasePage implements View.OnClickListener {

	/**
	 * Commission row and its label. SyndicateSubmitter parses percentView's text as the
	 * commission, so that text must always be a number followed by %.
	 */
	LinearLayout percentLayout;
	TextView percentView;

	private WheelView wheelView;
	private Button wheelConfirmButton, wheelCancelButton;
	private SlidingDrawer drawer;

	/**
	 * Raw page arguments: [0] is the lottery code, [1] the play type, and [2] and [3] the factors
	 * of the total; [3] is also kept as multiple.
	 */
	private String[] params;
	String lotteryCode, playType, multiple;
	// 获取到的用户方案提成 数据
	private int profitLevel;
	
	private boolean isPhaseLoading;
	// 所有投注金额, 最小认购金额
	long totalAmount, minAmount;
	
	// 选择到的 提成项 与提成项的下标
	int selectedPercentIndex = 0;
	String[] percentOptions = null;
	
	private String[] percentLabels = {"0%", "2%", "4%", "6%", "7%", "8%", "9%", "10%"};

	private int[] levelRates = {1, 2, 3, 4, 5, 5, 6, 6, 7, 7, 8, 8, 8, 8, 8, 8};
	
	// 各提成级别可选的最高提成比率
	private int[] maxPercentIndexByLevel = {0, 2, 4, 6, 7, 7, 8, 8, 9, 9, 10, 10, 10, 10, 10, 10};

	// 数字彩彩种代码
	private String[] numericLotteryCodes = {"50", "1", "52", "2", "3", "55", "51", "4", "5", "54", "57"};
	// 竞技彩彩种代码
	private String[] sportsLotteryCodes = {"7", "8", "9", "10", "80", "81", "82", "83", "85", "70", "71", "72", "73", "30", "31", "32", "33", "34"};
	// 其他彩种代码
	private String[] otherLotteryCodes = {"200", "201", "20", "22"};
	
	/**
	 * isPublic is set by PublicStatusListener and sent as the publicity status. isTextUpdating is
	 * the re-entry guard GuaranteeWatcher sets around its own setText calls.
	 */
	boolean isPublic = true, isPending, isTextUpdating;
	/**
	 * Period sent with the order. It is filled on submit or from a phase reply; for codes 30, 80,
	 * 85, 70, 71 and 73 it is the first stored ticket's name instead.
	 */
	String issue = "";

	/**
	 * Package-private so the watchers and SyndicateSubmitter can read and rewrite them.
	 */
	EditText subscribeInput, guaranteeInput;
	private TextView payView;
	private TextView lotteryNameView;
	private Button minSubscribeButton;
	private Button remainderButton;
	private RadioGroup publicRadioGroup;
	Button submitButton;

	DialogInterface.OnClickListener confirmListener = new CancelDialogListener(this);
	DialogInterface.OnClickListener dismissListener = new DismissAndNavigateListener(this);
	
	@Override
	protected void onEvent(byte eventType, Object data) {
	}

	@Override
	protected void onCreate() {
		// This progress is closed at the top of onSuccess when the user-info reply arrives.
		LotteryUtils.showProgress("加载数据中...");
		UserInfoHttpService.findByUid(LotteryConfig.loggedInUserId, this);
	}

	@Override
	public void onLoadView(Object data) {
		if(data != null) {
			params = (String[]) data;
			lotteryCode = params[0];
			playType = params[1];
			// Example: params[2] "5", params[3] "2" and play type "1" give 5*2*3 = 30; any other
			// play type gives 5*2*2 = 20. Non-numeric text makes the parse calls throw.
			totalAmount = Long.parseLong(params[2]) * Integer.parseInt(params[3]) * (playType.equals("1") ? 3 : 2);
			multiple = params[3]; 

			// Numeric lotteries use userLevelNumeric, sports ones userLevelSports and the other
			// group userLevelHighFreq. Any other code stays "0", which is level 0.
			String currentUserId = LotteryConfig.userLevelNumeric;
			boolean flag = false;
			for(int i = 0; i < numericLotteryCodes.length; i++) {
				if(lotteryCode.equals(numericLotteryCodes[i])) {
					currentUserId = LotteryConfig.userLevelNumeric;
					flag = true;
					break;
				}
			}
			// flag records a match in the numeric list; without one the value is reset to "0" so
			// that the sports list and then the other list are tried.
			if(!flag) {
				currentUserId = "0";
			}

			if(currentUserId.equals("0")) {
				for(int i = 0; i < sportsLotteryCodes.length; i++) {
					if(lotteryCode.equals(sportsLotteryCodes[i])) {
						currentUserId = LotteryConfig.userLevelSports;
						break;
					}
				}
			}

			if(currentUserId.equals("0")) {
				for(int i = 0; i < otherLotteryCodes.length; i++) {
					if(lotteryCode.equals(otherLotteryCodes[i])) {
						currentUserId = LotteryConfig.userLevelHighFreq;
						break;
					}
				}
			}
			
			// A null or empty level string leaves profitLevel as it was, 0 on first load. A parsed
			// value outside 0 to 15 breaks the array lookup in updateAmounts.
			if(currentUserId != null && !currentUserId.equals("")) {
				profitLevel = Integer.valueOf(currentUserId);
			}
		}

		// initViews must run first, because the next two calls write to the views it looks up.
		// updateAmounts also attaches the click listeners.
		initViews();
		loadPhaseIfNeeded();
		updateAmounts();
	}

	@Override
	public boolean shouldLoad() {
		// Back handling hides the keyboard and closes an open commission drawer before popping
		// this page, then returns true.
		LotteryUtils.hideKeyboard(view);
		if(drawer != null && drawer.isOpened()) {
			drawer.close();
		}
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	protected void onResume() {
	}

	@Override
	public void onPause() {
	}

	public void showPayAmount(String amount) {
		
		// Example: amount "30" gives "应付金额 30元". Characters 0 to 5 (label and space) are grey, 5
		// to 7 red, and the final character grey.
		SpannableStringBuilder style = new SpannableStringBuilder("应付金额 " + amount + "元");
		style.setSpan(new ForegroundColorSpan(Color.rgb(0x55, 0x55, 0x55)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		style.setSpan(new ForegroundColorSpan(Color.rgb(0xf6, 0x43, 0x61)), 5, amount.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		style.setSpan(new ForegroundColorSpan(Color.rgb(0x55, 0x55, 0x55)), amount.length() + 5, amount.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		payView.setText(style);
	}

	@Override
	public void onClick(View v) {

		switch(v.getId()) {
		case R.id.header_back_layout:
			shouldLoad();
			break;
		case R.id.action_bar_clear_button:
			LotteryUtils.hideKeyboard(view);
			LotteryUtils.showConfirmDialog(
					"提示", 
					"返回将清空选号!", 
					"取消", 
					"确定", 
					new ClearDismissListener(this), 
					new ClearConfirmListener(this));
			break;
		case R.id.remind_bet_button:
			// An empty, zero or below-minimum subscription is raised to minAmount first, so the
			// summary shows at least the minimum.
			if(subscribeInput.getText().toString().equals("0") || Long.parseLong(subscribeInput.getText().toString().equals("") ? "0" : subscribeInput.getText().toString()) < minAmount) {
				subscribeInput.setText(String.valueOf(minAmount));
			}
			// Disabled to block a second submission. Each early return below, the prompt's cancel
			// and the reply handlers turn them back on.
			submitButton.setEnabled(false);
			percentLayout.setClickable(false);
			// && binds tighter than ||. Sale is refused when the cached draw count is 1 and there
			// is no cached result for this code, or when the countdown info marks sale as paused.
			if(LotteryConfig.cachedDrawCount == 1 && LotteryConfig.cachedDrawResults.get(lotteryCode) == null || 
					LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryCode) != null && LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryCode).getPauseSale().equals("1")) {
				LotteryUtils.showUnsaleMessage(lotteryCode);
				submitButton.setEnabled(true);
				percentLayout.setClickable(true);
				return;
			}
			// 确认投注
			if(!lotteryCode.equals("30") && !lotteryCode.equals("80") && !lotteryCode.equals("85") && !lotteryCode.equals("70") && !lotteryCode.equals("71") && !lotteryCode.equals("73")) {
				// Codes other than 30, 80, 85, 70, 71 and 73 take the period from the countdown
				// task.
				issue = LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryCode).getPeriodOrDefault();
				// While the period still reads as the loading text, it is requested again and the
				// controls are re-enabled. The user then taps submit again once the phase reply
				// has set issue.
				if(issue.equals("正在获取彩期!")) {
					PhaseHttpService.findByLotteryType(LotteryType.getFromValue(Integer.parseInt(lotteryCode)), this);
					submitButton.setEnabled(true);
					percentLayout.setClickable(true);
					LotteryUtils.showLoadingDialog("正在获取彩期!", new SessionCancelListener(this));
				} else {
			    	showConfirmDialog();
				}
			} else {
				// Needs at least one stored ticket for this code.
				issue = ((BetTicket) BetManager.getInstance().getTickets(lotteryCode).get(0)).getName();
		    	showConfirmDialog();
			}
			break;
		case R.id.minimum_button:
			subscribeInput.setText(String.valueOf(minAmount));
			break;
		case R.id.left_button:
			// Fills the guarantee with what the subscription leaves: a total of 30 with a
			// subscription of 5 gives 25. An empty subscription counts as minAmount, and
			// GuaranteeWatcher then checks the new text.
			guaranteeInput.setText(String.valueOf(totalAmount - (Long.parseLong(subscribeInput.getText().toString().equals("") ? String.valueOf(minAmount) : subscribeInput.getText().toString()))));
			break;
		case R.id.penceage_button:
			// Tapping an item only changes the label text through ProfitItemListener; it does not
			// update selectedPercentIndex.
			AlertDialog.Builder builder = new AlertDialog.Builder(LabelTable.mainActivity);
			builder.setTitle("提成")
				.setItems(percentOptions, new ProfitItemListener(this))
				.setNegativeButton("取消", new ProfitDismissListener(this))
				.show();
			break;
		case R.id.left_enum_button:
			drawer.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(android.R.color.transparent));
			drawer.close();
			break;
		case R.id.right_enum_button:
			// The wheel's position is used directly as an index into percentOptions.
			selectedPercentIndex = wheelView.getCurrentItem();  
			drawer.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(android.R.color.transparent));
			percentView.setText(percentOptions[selectedPercentIndex]);
			drawer.close();
		}
	}

	private void showConfirmDialog() {
		
		StringBuffer message = new StringBuffer();
		// These six codes have no period lookup, so the summary leaves out the period line.
		if(lotteryCode.equals("70") || lotteryCode.equals("71") || lotteryCode.equals("73") || lotteryCode.equals("80") || lotteryCode.equals("85") || lotteryCode.equals("30")) {
			message.append("彩种:");
		} else {
			message.append("彩期:第")
				.append(issue)
				.append("期")
				.append("\n彩种:");
		}
		message.append(LotteryConfig.gameCodeNameMap.get(lotteryCode))
			.append("\n认购:")
			.append(subscribeInput.getText().toString())
			.append("元")
			.append("\n保底:")
			.append(guaranteeInput.getText().toString())
			.append("元")
			.append("\n")
			.append("星运祝你中大奖!");
		// SyndicateSubmitter is the PasswordCallback: it sends the order when a password is
		// entered and re-enables the controls when the prompt is cancelled.
		LotteryUtils.showPromptDialog(message.toString(), "立即投注", new SyndicateSubmitter(this));
	}

	@Override
	public void onError(Class callback, int resultCode) {

		// Only a failed order re-enables the controls here; other failures go straight to the base
		// handling.
		if(SyndicateHttpService.SyndicateResult.class.equals(callback)) {
			submitButton.setEnabled(true);
			percentLayout.setClickable(true);
		}
		super.onError(callback, resultCode);
	}

	@Override
	public void onSuccess(Class callback, ApiResult result) {
		
		// Dismissed first for every reply type, which closes the user-info progress opened in
		// onCreate.
		LotteryUtils.dismissProgress();
		if(UserInfoHttpService.UserInfoResult.class.equals(callback)) {
			if(result.getCode() != ResultCode.SUCCESS.getCode()) {
				String message = result.getMessage() + "";
				LotteryUtils.showMessage(message);
			} else {
				if(result.firstModel() != null) {
					UserInfo userInfo = (UserInfo) result.firstModel();
					if(userInfo.getScore() != null) {
						// Stores the refreshed level strings globally, then repeats the
						// classification from onLoadView. userLevelHighFreq is not refreshed here.
						LotteryConfig.userLevelNumeric = userInfo.getScore().getLevelNumeric();
						LotteryConfig.userLevelSports = userInfo.getScore().getLevelSports();
						String currentUserId = LotteryConfig.userLevelNumeric;
						boolean flag = false;
						for(int i = 0; i < numericLotteryCodes.length; i++) {
							if(lotteryCode.equals(numericLotteryCodes[i])) {
								currentUserId = LotteryConfig.userLevelNumeric;
								flag = true;
								break;
							}
						}
						if(!flag) {
							currentUserId = "0";
						}
						
						if(currentUserId.equals("0")) {
							for(int i = 0; i < sportsLotteryCodes.length; i++) {
								if(lotteryCode.equals(sportsLotteryCodes[i])) {
									currentUserId = LotteryConfig.userLevelSports;
									break;
								}
							}
						}
							
						if(currentUserId.equals("0")) {
							for(int i = 0; i < otherLotteryCodes.length; i++) {
								if(lotteryCode.equals(otherLotteryCodes[i])) {
									currentUserId = LotteryConfig.userLevelHighFreq;
									break;
								}
							}
						}

						if(currentUserId != null && !currentUserId.equals("")) {
							profitLevel = Integer.valueOf(currentUserId);
						}

						// updateAmounts resets the subscription to the new minimum and the
						// guarantee to 0, which discards any earlier input.
						loadPhaseIfNeeded();
						updateAmounts();
					}
				}
			}
		} else if(SyndicateHttpService.SyndicateResult.class.equals(callback)) {
			// 恢复确定按钮
			submitButton.setEnabled(true);
			percentLayout.setClickable(true);
			if(result.getCode() == ResultCode.SUCCESS.getCode()) {
	        	// The dialog's button and its cancel run the same cleanup: they clear the tickets
	        	// and return to the home page.
	        	HomeFragment.saveAwardLotteries(LotteryType.getFromValue(Integer.parseInt(lotteryCode)));
				LotteryUtils.showDialog("提示", "投注成功！\n星运祝你中大奖!", "确定", new BetSuccessListener(this), new ClearCancelListener(this));
			} else if(result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode() || result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE_FAIL.getCode()) {
				// Controls stay locked while the password is asked for again;
				// SyndicateBetSubmitter receives the entry.
				submitButton.setEnabled(false);
				percentLayout.setClickable(false);
				LotteryUtils.showInputDialog(result.getMessage(), "确定", true, new SyndicateBetSubmitter(this));
			} else if(result.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
				LotteryUtils.showConfirmDialog(
						"余额不足", 
						"您的余额不足，点击进行充值！若取消充值也可在“未支付订单”中付款。", 
						"取消", 
						"充值", 
						new SyndicateBetBalanceDismissListener(this), 
						new NavigateOnConfirmListener(this));
			} else if(result.getCode() == ResultCode.NO_LOGIN.getCode() || result.getCode() == ResultCode.NO_SIGN_KEY.getCode()) {
				// On a missing login or sign key, logs out and opens the login page.
				SlidingMenuPage.getInstance().leftFragment.logout();
				LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
			} else if (result.getMessage() != null && !"".equals(result.getMessage())) {
				LotteryUtils.showMessage(result.getMessage());
			}
		} else if(PhaseHttpService.PhaseResult.class.equals(callback)) {
			if(result.getCode() != ResultCode.SUCCESS.getCode()) {
				String message = result.getMessage() + "";
				LotteryUtils.showMessage(message);
			} else {
				if(result.firstModel() != null) {
					Phase phase = (Phase) result.firstModel();
					// Stores the phase with the server time and saves the cache, so the next
					// submit finds the period instead of the loading text.
					LotteryCountdownTask.getInstance().updatePhase(lotteryCode, phase, result.getServerTime().getTime());
					issue = LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryCode).getPeriodOrDefault();
					LotteryCountdownTask.getInstance().saveToCache();
				}
			}
		}
	}

	@Override
	public void onData(Object data) {

		// Resets the commission index to 0 and makes submit clickable whenever data is delivered
		// to this page.
		selectedPercentIndex = 0;
		submitButton.setClickable(true);
	}

	public void initViews() {
		// Inflates a fresh layout on each call, and every view field below is looked up from it.
		// Controls this page does not use are hidden.
		view = inflate(R.layout.bet_layout);
		view.findViewById(R.id.remainder).setVisibility(View.GONE);
		view.findViewById(R.id.action_bar_clear_button).setVisibility(View.GONE);
		(lotteryNameView = (TextView) getView().findViewById(R.id.body_textview)).setText((CharSequence) LabelTable.gameNames.get(lotteryCode));
		lotteryNameView.setVisibility(View.VISIBLE);
		view.findViewById(R.id.header_back_layout).setOnClickListener(this);
		view.findViewById(R.id.clear_tickets_button).setVisibility(View.GONE);
		subscribeInput = (EditText) view.findViewById(R.id.subscribe_edittext);
		subscribeInput.clearFocus();
		subscribeInput.setOnFocusChangeListener(new AmountFocusChangeListener(this));
		subscribeInput.addTextChangedListener(new AmountTextWatcher(this));
		guaranteeInput = (EditText) view.findViewById(R.id.guarantee_edittext);
		guaranteeInput.clearFocus();
		guaranteeInput.addTextChangedListener(new GuaranteeWatcher(this));
		publicRadioGroup = (RadioGroup) view.findViewById(R.id.public_times_radiogroup);
		publicRadioGroup.setOnCheckedChangeListener(new PublicStatusListener(this));
		view.findViewById(R.id.bottom_options).setVisibility(View.VISIBLE);
		view.findViewById(R.id.remind_bet_button).setVisibility(View.VISIBLE);
		submitButton = (Button) view.findViewById(R.id.remind_bet_button);
		submitButton.setText("投注");
		submitButton.setClickable(true);
		((TextView) view.findViewById(R.id.total_amount)).setText(String.valueOf(totalAmount));
		((TextView) view.findViewById(R.id.subscribe_amount)).setText(String.valueOf(totalAmount));
		view.findViewById(R.id.pay_layout).setVisibility(View.VISIBLE);
		view.findViewById(R.id.pay_textview).setVisibility(View.VISIBLE);
		payView = (TextView) view.findViewById(R.id.pay_textview);
		minSubscribeButton = (Button) view.findViewById(R.id.minimum_button);
		minSubscribeButton.setOnClickListener(this);
		remainderButton = (Button) view.findViewById(R.id.left_button);
		remainderButton.setOnClickListener(this);
		percentLayout = (LinearLayout) view.findViewById(R.id.penceage_button);
		percentView = (TextView) view.findViewById(R.id.penceage_tv);
		percentView.setText("0%");
		// The drawer holds the commission wheel; its two buttons get their click listener in
		// updateAmounts.
		drawer = (SlidingDrawer) view.findViewById(R.id.select_drawer);
		drawer.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(android.R.color.transparent));
		wheelView = (WheelView) drawer.findViewById(R.id.bet_wheelview);
		wheelView.setCyclic(false);
		wheelView.setCurrentItem(0);
		wheelConfirmButton = (Button) drawer.findViewById(R.id.right_enum_button);
		wheelCancelButton = (Button) drawer.findViewById(R.id.left_enum_button);
		wheelView.addScrollingListener(new WheelScrollListener(this));
		
		int topOffset;
		// Drawer top offset by LabelTable.screenHeight band: up to 480 gives 162, up to 854 gives
		// 374, up to 960 gives 474, above that 740.
		if(LabelTable.screenHeight <= 480) {
			topOffset = 162;
		} else if(LabelTable.screenHeight > 480 && LabelTable.screenHeight <= 854) {
			topOffset = 374;
		} else if(LabelTable.screenHeight > 854 && LabelTable.screenHeight <= 960) {
			topOffset = 474;
		} else {
			topOffset = 740;
		}
		LotteryUtils.setDrawerTopOffset(drawer, topOffset);			
	}
	
    public void loadPhaseIfNeeded() {

		// 彩期尚未获取时请求彩期
		if(!lotteryCode.equals("30") && !lotteryCode.equals("80") && !lotteryCode.equals("85") && !lotteryCode.equals("70") && !lotteryCode.equals("71") && !lotteryCode.equals("73")) {
			// The second getOrCreateInfo call uses String.valueOf of a String, which is the same
			// key.
			if(LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryCode) != null && "正在获取彩期!".equals(LotteryCountdownTask.getInstance().getOrCreateInfo(String.valueOf(lotteryCode)).getPeriodOrDefault())) {
				isPhaseLoading = true;
				// The reply arrives in onSuccess as a PhaseResult, which sets issue.
				PhaseHttpService.findByLotteryType(LotteryType.getFromValue(Integer.parseInt(lotteryCode)), this);
			}
		}
    }
	
    public void updateAmounts() {
		
		// Each branch rounds up: minAmount = ceil(totalAmount * rate / 100). At 10%, a total of 30
		// gives 300/100 = 3 exactly, while 25 gives 250 with remainder 50, so 2 + 1 = 3. A
		// negative level matches no branch and keeps the old minAmount.
		if(profitLevel >= 0 && profitLevel <= 3) {
			minAmount = (10 * totalAmount) % 100 == 0 ? ((10 * totalAmount) / 100) : ((10 * totalAmount) / 100) + 1;
			minSubscribeButton.setText("最低认购10%");
		} else if(profitLevel == 4 || profitLevel == 5) {
			minSubscribeButton.setText("最低认购9%");
			minAmount = (9 * totalAmount) % 100 == 0 ? ((9 * totalAmount) / 100) : ((9 * totalAmount) / 100) + 1;
		} else if(profitLevel == 6 || profitLevel == 7) {
			minSubscribeButton.setText("最低认购8%");
			minAmount = (8 * totalAmount) % 100 == 0 ? ((8 * totalAmount) / 100) : ((8 * totalAmount) / 100) + 1;
		} else if(profitLevel >= 8) {
			minSubscribeButton.setText("最低认购7%");
			minAmount = (7 * totalAmount) % 100 == 0 ? ((7 * totalAmount) / 100) : ((7 * totalAmount) / 100) + 1;
		}

		// Setting these texts fires the fields' watchers. GuaranteeWatcher sees 0, which needs no
		// clamping.
		subscribeInput.setText(String.valueOf(minAmount));
		subscribeInput.setHint(String.valueOf(minAmount));
		guaranteeInput.setText("0");
		guaranteeInput.setHint("0");
		showPayAmount(String.valueOf(Long.parseLong(subscribeInput.getText().toString()) + Long.parseLong(guaranteeInput.getText().toString())));
		// Listeners are attached here rather than in initViews, so submit and the commission
		// controls respond only after the amounts exist.
		submitButton.setOnClickListener(this);
		percentLayout.setOnClickListener(this);
		wheelConfirmButton.setOnClickListener(this);
		wheelCancelButton.setOnClickListener(this);

		// 设置选项
		percentOptions = new String[maxPercentIndexByLevel[profitLevel] + 1];
		for(int i = 0; i < percentOptions.length; i ++) {
			percentOptions[i] = i + "%";
		}
		selectedPercentIndex = percentOptions.length - 1;
		percentView.setText(percentOptions[percentOptions.length - 1]);
	}

}
