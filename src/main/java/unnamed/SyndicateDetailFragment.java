/*
 * Shows one group-buy plan in detail and lets the signed-in user buy parts of it. onLoadView
 * builds a pull-to-refresh page and wires the title buttons and the parts input. It then calls
 * initViews, which looks up the detail views, binds any plan that was passed in and requests the
 * plan by planId. onSuccess routes each reply by its result class: a fetched plan goes through
 * bindPlan and, when the content is public, through bindContent. A join reply shows success, a
 * pay-password prompt, a recharge prompt, a login redirect or an error. The fields partsLeft and
 * partsInput are shared by the parts input, the buy button's checks and the join result, which
 * subtracts the bought parts.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.hm.PlanContentSports;
import com.zenletix.core.model.hm.SyndicatePlan;
import com.zenletix.core.model.lottery.plancontent.Element;
import com.zenletix.core.model.lottery.plancontent.Group;
import com.zenletix.core.model.lottery.plancontent.PlanContentLine;
import com.zenletix.core.model.match.MatchInfo;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.type.PublicStatus;
import com.zenletix.core.model.type.SelectType;
import com.zenletix.core.service.hm.SyndicatePlanHttpService;
import com.zenletix.core.service.lottery.bet.SyndicateHttpService;
import com.veldevan.main.R;
import com.veldevan.main.model.PullToRefreshScrollView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 合买详情Fragment
 */
public class SyndicateDetailFragment extends BasePage implements
		View.OnClickListener {
	// 刷新view
	private PullToRefreshScrollView refreshView;
	// 合买详情scrollView
	private ScrollView scrollView;
	// 彩种
	private TextView lotteryTypeText;
	// 彩种值
	private int lotteryTypeValue;
	// 方案期号
	private TextView phaseText;
	// 进度
	private TextView progressText;
	// 保底
	private TextView reserveText;
	// 方案金额
	private TextView amountText;
	// 剩余份数
	private TextView leftPartsText;
	// 用户
	private TextView usernameText;
	// 火
	private LinearLayout hotContainer;
	/**
	 * Label inside hotContainer; it gets text only when bindPlan finds a hot status whose value is
	 * 1, 2 or 3.
	 */
	private TextView hotText;
	// 级别
	private LinearLayout levelContainer;
	/**
	 * Shows "lv" plus the level; bindPlan gives its container a background from the theme row
	 * picked by colorIndex.
	 */
	private TextView levelText;
	// 返点
	private TextView rebateText;
	// 提示
	private TextView noticeText;
	// 方案编号
	private TextView planIdText;
	// 方案内容
	private LinearLayout contentContainer;
	/**
	 * Receives every row built by showLinesContent, showSportsContent and the add*Row helpers;
	 * bindContent empties it before each rebuild.
	 */
	private LinearLayout matchContainer;
	// 计划编号
	String planId;
	// 进度饼
	private LinearLayout progressContainer;
	// 剩余份数
	private long partsLeft;
	/**
	 * Parts input; bindPlan sets its hint and limits its length to the digit count of partsLeft.
	 */
	EditText partsEdit;
	/**
	 * Parts count read by the buy button checks and by onSuccess; the ivAddToBasket click sets it
	 * to partsLeft.
	 */
	String partsInput;
	// 投注按钮
	Button buyButton;
	// 进度饼颜色配置索引
	private int colorIndex = 0;

	/**
	 * Nothing happens here; the page is built in onLoadView.
	 */
	@Override
	protected void onCreate() {
	}

	/**
	 * Events are ignored by this page.
	 */
	@Override
	protected void onEvent(byte type, Object object) {

	}

	/**
	 * Runs for any failed request, both the plan fetch and the join request: it ends the progress
	 * dialog and the pull-to-refresh animation and shows a network-failure toast.
	 */
	@Override
	public void onError(Class activity, int errorType) {
		LotteryUtils.dismissProgress();
		Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000)
				.show();
		LotteryUtils.dismissProgress();
		// Ends the refresh that initViews or a pull started, so the header does not keep spinning
		// after a failure.
		refreshView.onRefreshComplete();
	}

	/**
	 * Dispatches on the result class passed as activity: a plan fetch result rebinds the page, and
	 * a join result is handled by its code; other classes only end the spinners.
	 */
	@Override
	public void onSuccess(Class activity, ApiResult result) {
		LotteryUtils.dismissProgress();
		SyndicatePlan plan = null;
		// Done before the class check, so every successful reply stops the refresh indicator.
		refreshView.onRefreshComplete();
		// 刷新计划
		if (SyndicatePlanHttpService.SyndicatePlanResult.class.equals(activity)) {
			// If the plan or its syndicate info is missing, nothing is rebound and the page keeps
			// whatever was shown before.
			plan = (SyndicatePlan) result.firstModel();
			if (plan != null && plan.getSyndicateInfo() != null) {
				bindPlan(plan);
				// Content is drawn only for self-chosen or random selections whose status is
				// PUBLIC; in every other case the notice text set by bindPlan stays.
				if ((plan.getSyndicateInfo().getSelectType() == SelectType.CHOOSE_SELF || plan
						.getSyndicateInfo().getSelectType() == SelectType.RAND)
						&& plan.getSyndicateInfo().getPublicStatus() == PublicStatus.PUBLIC) {
					bindContent(plan);
				}
			}
			// 参与合买
		} else if (SyndicateHttpService.SyndicateResult.class.equals(activity)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode()) {
				// Uses lotteryTypeValue, which the last bindPlan call stored.
				HomeFragment.saveAwardLotteries(LotteryType
						.getFromValue(lotteryTypeValue));
				LotteryUtils
						.showDialog(
								"提示",
								"参与合买成功! \n好运来祝你中大奖!",
								"确定",
								successListener, dismissListener
								);
				// 更新状态
				partsLeft -= Integer.parseInt(partsInput);
				// Local bookkeeping, no refetch: with partsLeft 50 and partsInput "5" the label
				// becomes "45份". The input hint and length filter keep their old values until the
				// next bindPlan.
				leftPartsText.setText(partsLeft + "份");
			} else if (result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE
					.getCode()
					|| result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE_FAIL
							.getCode()) {
				// Blocks further buy clicks while the pay-password dialog is open; the dialog
				// callback receives this fragment.
				buyButton.setEnabled(false);
				LotteryUtils.showInputDialog(result.getMessage(), "确定", true,
						new DetailFollowCallback(this));
			} else if (result.getCode() == ResultCode.USER_BALANCE_LACK
					.getCode()) {
				// Offers cancel or recharge; the two listeners both receive this fragment.
				LotteryUtils
						.showConfirmDialog(
								"余额不足",
								"您的余额不足，点击进行充值！若取消充值也可在“未支付订单”中付款。",
								"取消",

								"充值",
								new DetailDismissClickListener(this),
								new DetailRechargeClickListener(this));
			} else if (result.getCode() == ResultCode.NO_LOGIN.getCode()
					|| result.getCode() == ResultCode.NO_SIGN_KEY.getCode()) {
				// A missing login or signing key logs the user out and opens the login page.
				SlidingMenuPage.getInstance().leftFragment.logout();
				LotteryUtils.hideKeyboard(view);
				// Reached after logout and hiding the keyboard, so the user signs in again before
				// retrying.
				LabelTable.mainActivity.pageManager.startPage(
						LoginPage.class, null);
			} else {
				String msg = result.getMessage();
				// A null or empty server message falls back to the generic "购买失败".
				String message = (msg == null || "".equals(msg)) ? "购买失败" : msg;
				LotteryUtils.showMessage(message);
			}
		}
	}

	/**
	 * object must be either a SyndicatePlan, which is shown at once and supplies planId, or a
	 * String plan id; any other type fails the cast.
	 */
	@Override
	protected void onLoadView(Object object) {
		SyndicatePlan plan = null;
		if (object instanceof SyndicatePlan) {
			plan = (SyndicatePlan) object;
			// 计划id
			planId = plan.getPlanId();
		} else {
			// 计划id
			planId = (String) object;
		}

		// The outer layout holds the refresh view and the title bar. The detail layout is inflated
		// separately and added to the inner scroll view, so pulling refreshes the whole detail.
		view = inflate(R.layout.plan_list_fragment);
		// 初始化下拉刷新view
		refreshView = (PullToRefreshScrollView) view
				.findViewById(R.id.planList);
		// A pull gesture is handled by PlanFetchCallback, which is given this fragment.
		refreshView.setOnRefreshListener(new PlanFetchCallback(this));
		scrollView = (ScrollView) refreshView.getRefreshableView();
		View contentView = inflate(R.layout.together_purchasing_detail);
		// 设置refreshview的视图
		scrollView.addView(contentView);
		// 隐藏当前按钮
		view.findViewById(R.id.cur_btn).setVisibility(View.INVISIBLE);
		// 显示FAQ
		view.findViewById(R.id.faq).setVisibility(View.VISIBLE);
		((ImageButton) view.findViewById(R.id.faq))
				.setImageResource(R.drawable.icon_help);
		// The FAQ button and the back area share onClick, which switches on the view id.
		view.findViewById(R.id.faq).setOnClickListener(this);
		// 设置导航标题
		((TextView) view.findViewById(R.id.cur_title)).setText("合买详情");
		// 隐藏玩法说明
		view.findViewById(R.id.icon_play).setVisibility(View.GONE);
		// 返回按钮
		view.findViewById(R.id.backBtnLl).setOnClickListener(this);
		// 显示右按钮
		view.findViewById(R.id.ivTitleBtnRightll).setVisibility(View.VISIBLE);
		// Shows the bar with the parts input and the fill-maximum button.
		view.findViewById(R.id.wyt_inc_ll).setVisibility(View.VISIBLE);
		// 投注按钮
		buyButton = (Button) getView().findViewById(R.id.ivTitleBtnRightText);
		// Reuses the title bar's right button as the "投注" buy button; onClick validates the parts
		// before any request.
		buyButton.setVisibility(View.VISIBLE);
		buyButton.setText("投注");
		buyButton.setOnClickListener(this);
		// 填入最大份数
		view.findViewById(R.id.ivAddToBasket).setOnClickListener(this);
		// 设置份数
		partsEdit = (EditText) getView().findViewById(
				R.id.wyt_inc_edit);
		// Assigned before initViews runs, because bindPlan writes this field's hint and filters;
		// the watcher is given this fragment.
		partsEdit.addTextChangedListener(new NumberInputWatcher(this));
		// 初始化视图
		initViews(plan);
	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	/**
	 * 根据星期获取中文名称
	 * 
	 * @param date
	 *            yyyy-MM-dd HH:mm:ss格式的日期
	 */
	private String getWeekdayName(String date) {
		// Stays empty when parsing fails or the weekday is out of range, so the row shows a blank
		// weekday.
		String result = "";
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		try {
			Date d = sf.parse(date);
			// Date.getDay gives 0 for Sunday through 6 for Saturday in the default time zone,
			// matching the cases below.
			int weekday = d.getDay();
			switch (weekday) {
			case 0:
				result = "周日";
				break;
			case 1:
				result = "周一";
				break;
			case 2:
				result = "周二";
				break;
			case 3:
				result = "周三";
				break;
			case 4:
				result = "周四";
				break;
			case 5:
				result = "周五";
				break;
			case 6:
				result = "周六";
				break;
			}
		} catch (ParseException e) {
			// A parse failure is only logged; the method still returns the empty string.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 绑定计划
	 * 
	 * @param plan
	 *            合买计划
	 */
	private void bindPlan(SyndicatePlan plan) {

		// The guard lets callers pass a partial reply; nothing on the page is changed in that
		// case.
		if (plan == null || plan.getSyndicateInfo() == null) {
			return;
		}
		// 设置彩种值
		lotteryTypeValue = plan.getLotteryType().getValue();
		// 判断颜色配置
		if (LotteryCategory.szcall.contains(lotteryTypeValue + "")) {
			// Row 0 of SyndicatePlanListFragment.themeColors is used for lotteries in the szcall
			// list, row 1 for all others. Columns 10, 11 and 12 give the progress colour, the
			// reserve colour and the level background.
			colorIndex = 0;
		} else {
			colorIndex = 1;
		}
		// 设置彩种
		lotteryTypeText.setText(plan.getLotteryTypeName());
		// 设置期号
		phaseText.setText(plan.getPhase() + "期");
		if (LotteryCategory.jclq.contains(plan.getLotteryType().getValue() + "")) {
			// INVISIBLE rather than GONE, so the phase slot keeps its space for jclq lotteries.
			phaseText.setVisibility(View.INVISIBLE);
		}
		// 设置进度
		int progress = (int) plan.getSyndicateInfo().getProgress();
		// Integer percent of parts held in reserve; getParts() is the divisor and must be nonzero.
		// With 3 reserved of 400 parts, 300 / 400 gives 0, and the check below raises it to 1, so
		// a nonzero reserve never shows as 0%.
		int reserve = 100 * plan.getSyndicateInfo().getPartsReserved()
				/ plan.getSyndicateInfo().getParts();
		if (plan.getSyndicateInfo().getPartsReserved() > 0 && reserve < 1) {
			reserve = 1;
		}
		progressText.setText(progress + "%");
		progressText.setTextColor(SyndicatePlanListFragment.themeColors[colorIndex][10]);
		// A quanbao flag of exactly 1 prefixes "全保"; any other value shows "保".
		if (1 == plan.getSyndicateInfo()
				.getQuanbaoFlag()) {
			reserveText.setText("全保" + reserve + "%");
		} else {
			reserveText.setText("保" + reserve + "%");
		}
		reserveText.setTextColor(SyndicatePlanListFragment.themeColors[colorIndex][11]);
		// Draws a 56×42 dp pie on a grey base using the theme's reserve and progress colours. The
		// last two arguments are progress plus reserve capped at 100, and progress alone: progress
		// 80 with reserve 30 passes 100 and 80.
		Bitmap decodedImage = PieChartRenderer.renderPieChart(
				LotteryUtils.dpToPx(56),
				LotteryUtils.dpToPx(42), 0xFFCCCCCC,
				SyndicatePlanListFragment.themeColors[colorIndex][11],
				SyndicatePlanListFragment.themeColors[colorIndex][10], true,
				0xFFFFFFFF,
				progress + reserve > 100 ? 100 : progress + reserve, progress);
		Drawable drawable = new BitmapDrawable(decodedImage);
		// The pie is drawn as the container's background rather than as a child view.
		progressContainer.setBackgroundDrawable(drawable);
		// 设置方案金额
		amountText.setText(plan.getSyndicateInfo().getAmount() + "元");
		// 剩余份数
		partsLeft = plan.getSyndicateInfo().getPartsLeft();
		// partsLeft is the cap that the buy checks and the fill-maximum button rely on.
		leftPartsText.setText(partsLeft + "份");
		// 输入框
		partsEdit.setHint("剩" + partsLeft + "份");
		// Caps typing at the digit count of partsLeft: with 150 left, at most 3 characters fit, so
		// 999 can still be typed; onClick rejects amounts above partsLeft.
		partsEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				("" + partsLeft).length()) });
		// 用户
		usernameText.setText(plan.getSyndicateInfo().getUsername());
		// 火
		if (plan.getSyndicateInfo().getHotStatus() != null) {
			// Only status values 1, 2 and 3 show the hot badge with the status name; any other
			// value, or no status, hides it.
			if (plan.getSyndicateInfo().getHotStatus().getValue() == 1
					|| plan.getSyndicateInfo().getHotStatus().getValue() == 2
					|| plan.getSyndicateInfo().getHotStatus().getValue() == 3) {
				hotContainer.setVisibility(View.VISIBLE);
				hotText.setText(plan.getSyndicateInfo().getHotStatus()
						.getName());
			} else {
				hotContainer.setVisibility(View.GONE);
			}
		} else {
			hotContainer.setVisibility(View.GONE);
		}
		// 级别
		levelContainer
				.setBackgroundResource(SyndicatePlanListFragment.themeColors[colorIndex][12]);
		levelText.setText("lv" + plan.getSyndicateInfo().getLevel());
		// 返点
		rebateText.setText(plan.getSyndicateInfo().getRebate() + "%");
		// 计划编号
		planIdText.setText(plan.getPlanId());
		// 判断选号类型设置提示
		if (plan.getSyndicateInfo().getSelectType() == SelectType.CHOOSE_SELF
				|| plan.getSyndicateInfo().getSelectType() == SelectType.RAND) {
			// For self-chosen or random plans, each withheld status gets its own notice. A public
			// plan in the szcall or togetherBuyCenter lists keeps its current notice, because
			// bindContent will draw its content. Any other public plan gets the
			// not-viewable-on-mobile notice.
			if (plan.getSyndicateInfo().getPublicStatus() == PublicStatus.PRIVATE) {
				noticeText.setText("该方案状态设置为保密，不公开方案内容");
			} else if (plan.getSyndicateInfo().getPublicStatus() == PublicStatus.PUBLIC_AFTER_TERMINATED) {
				noticeText.setText("该方案状态设置为保密，方案内容至投注截止后公开");
			} else if (plan.getSyndicateInfo().getPublicStatus() == PublicStatus.PUBLIC_AFTER_DREW) {
				noticeText.setText("该方案状态设置为保密，方案内容在开奖后公开");
			} else if (plan.getSyndicateInfo().getPublicStatus() == PublicStatus.PUBLIC_AFTER_WON) {
				noticeText.setText("该方案状态设置为保密，方案内容在中奖后公开");
			} else if (LotteryCategory.szcall.contains(plan.getLotteryType().getValue()
					+ "")
					|| LotteryCategory.togetherBuyCenter.contains(plan.getLotteryType().getValue()
					+ "")) {
			} else {
				noticeText.setText("该方案暂不能通过手机查看，查看请登录m.lottery.example");
			}
		} else {
			// Selection types other than self-chosen and random get the uploaded-plan notice, and
			// onSuccess never draws their content.
			noticeText.setText("该方案为上传方案，暂不能通过手机查看");
		}
	}

	/**
	 * 增加比赛项
	 * 
	 * @param handicap
	 *            让球
	 */
	private void addMatchRow(MatchInfo match, List<String> target,
			String handicap, boolean isOther) {
		// Row for lotteries 80, 85 and 30. Each selection code "0", "1" or "3" in target
		// highlights its own cell, and any other code is ignored.
		View matchRow = LabelTable.layoutInflater.inflate(
				R.layout.plan_list_item_simple2, null);
		if (isOther) {
			// isOther is true for dan entries from showSportsContent and shows the extra marker on
			// the row.
			matchRow.findViewById(R.id.other).setVisibility(View.VISIBLE);
		}
		// 星期
		((TextView) matchRow.findViewById(R.id.weekday)).setText(this
				.getWeekdayName(match.getOfficialDate()));
		// 场次
		if (match.getOfficialNum() == null || "".equals(match.getOfficialNum())) {
			((TextView) matchRow.findViewById(R.id.serial_num)).setText(match
					.getMatchNum());
		} else {
			((TextView) matchRow.findViewById(R.id.serial_num)).setText(match
					.getOfficialNum());
		}
		// 主队
		((TextView) matchRow.findViewById(R.id.home_team)).setText(match
				.getHomeTeam());
		// 让球
		if (!(handicap == null || "".equals(handicap) || "0".equals(handicap))) {
			// A null, empty or "0" handicap adds nothing. Otherwise the value is wrapped in
			// brackets and coloured red, or green when it starts with "-", so "-1" appends a green
			// "(-1)".
			int handicapColor = (LabelTable.mainActivity
					.getApplicationContext().getResources()
					.getColor(R.color.red));
			if (handicap.startsWith("-")) {
				handicapColor = (LabelTable.mainActivity
						.getApplicationContext().getResources()
						.getColor(R.color.green));
			}
			String handicapStr = "(" + handicap + ")";
			SpannableString ss = new SpannableString(handicapStr);
			ss.setSpan(new ForegroundColorSpan(handicapColor), 0,
					handicapStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((TextView) matchRow.findViewById(R.id.score)).append(ss);
		}
		// 客队
		((TextView) matchRow.findViewById(R.id.away_team)).setText(match
				.getAwayTeam());

		// 设置投注选择
		for (String item : target) {
			if ("0".equals(item)) {
				((TextView) matchRow.findViewById(R.id.zero_text))
						.setTextColor(Color.WHITE);
				((LinearLayout) matchRow.findViewById(R.id.zero_bg))
						.setBackgroundResource(R.color.mybetcontent_selected_bold);
			} else if ("1".equals(item)) {
				((TextView) matchRow.findViewById(R.id.one_text))
						.setTextColor(Color.WHITE);
				((LinearLayout) matchRow.findViewById(R.id.one_bg))
						.setBackgroundResource(R.color.mybetcontent_selected_bold);
			} else if ("3".equals(item)) {
				((TextView) matchRow.findViewById(R.id.three_text))
						.setTextColor(Color.WHITE);
				((LinearLayout) matchRow.findViewById(R.id.three_bg))
						.setBackgroundResource(R.color.mybetcontent_selected_bold);
			}
		}
		// Rows are appended in call order, so the caller controls both ordering and dividers.
		matchContainer.addView(matchRow);
	}

	/**
	 * 增加简单样式比赛项
	 */
	private void addSimpleMatchRow(MatchInfo match, List<String> target,
			boolean isOther) {
		// Builds one grey text line such as "12. Home VS Away  3  1", appending each selection
		// code and "  胆" for dan matches; it is used for lottery values 7 and 8.
		TextView text = new TextView(LabelTable.mainActivity);
		LayoutParams textParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		text.setTextColor(0xFF666666);
		textParams.topMargin = LotteryUtils.dpToPx(6);
		textParams.bottomMargin = LotteryUtils.dpToPx(6);
		textParams.leftMargin = LotteryUtils.dpToPx(15);
		text.append(match.getMatchNum() + ". ");
		text.append(match.getHomeTeam());
		text.append(" VS ");
		text.append(match.getAwayTeam());
		for (String item : target) {
			text.append("  ");
			text.append(item);
		}
		if (isOther) {
			text.append("  胆");
		}
		// The margins are set on the params after the TextView is built, so they take effect only
		// through this addView call.
		matchContainer.addView(text, textParams);
	}

	/**
	 * 增加详情比赛项
	 * 
	 * @param score
	 *            让球或预设比分
	 * @param isBigSmall
	 *            为true时显示大分小分
	 */
	private void addDetailMatchRow(MatchInfo match, List<String> target,
			boolean isBigSmall, String score, boolean isOther) {
		// Row for lotteries 70, 71 and 73. Unlike addMatchRow, the serial number always comes from
		// getOfficialNum, with no fallback to getMatchNum.
		View matchRow = LabelTable.layoutInflater.inflate(
				R.layout.plan_list_item_simple, null);
		if (isOther) {
			matchRow.findViewById(R.id.other).setVisibility(View.VISIBLE);
		}
		// 星期
		((TextView) matchRow.findViewById(R.id.weekday)).setText(this
				.getWeekdayName(match.getOfficialDate()));
		// 场次
		((TextView) matchRow.findViewById(R.id.serial_num)).setText(match
				.getOfficialNum());
		// 主队
		((TextView) matchRow.findViewById(R.id.home_team)).setText(match
				.getHomeTeam());
		// 设置让球
		if (!isBigSmall
				&& (score != null && !"".equals(score) && !"0".equals(score))) {
			// Handicap brackets apply only outside big/small mode, with the same red or green rule
			// and skip of null, empty and "0" used in addMatchRow.
			int handicapColor = (LabelTable.mainActivity
					.getApplicationContext().getResources()
					.getColor(R.color.red));
			if (score.startsWith("-")) {
				handicapColor = (LabelTable.mainActivity
						.getApplicationContext().getResources()
						.getColor(R.color.green));
			}
			String handicapStr = "(" + score + ")";
			SpannableString ss = new SpannableString(handicapStr);
			ss.setSpan(new ForegroundColorSpan(handicapColor), 0,
					handicapStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((TextView) matchRow.findViewById(R.id.score)).append(ss);
		}
		// 客队
		((TextView) matchRow.findViewById(R.id.away_team)).setText(match
				.getAwayTeam());
		// In big/small mode the score is shown as plain text, with a null score shown as empty,
		// and the two option cells are relabelled 小分 and 大分.
		if (isBigSmall) {
			if (score == null) {
				score = "";
			}
			((TextView) matchRow.findViewById(R.id.score_big_small))
					.setText("" + score);
			((TextView) matchRow.findViewById(R.id.zero_text)).setText("小分");
			((TextView) matchRow.findViewById(R.id.three_text)).setText("大分");
		} else {
			// Outside big/small mode the score box is shrunk to 30×28 dp with 5 dp vertical
			// margins.
			LinearLayout scoreLl = (LinearLayout) matchRow
					.findViewById(R.id.ll_score_big_small);
			LayoutParams lp = new LayoutParams(
					LotteryUtils.dpToPx(30),
					LotteryUtils.dpToPx(28));
			lp.topMargin = LotteryUtils.dpToPx(5);
			lp.bottomMargin = LotteryUtils.dpToPx(5);
			scoreLl.setLayoutParams(lp);
		}
		// 设置投注选择
		for (String item : target) {
			// Codes "0" and "2" light the three cell and codes "1" and "3" light the zero cell.
			// This mapping differs from addMatchRow, so target ["0","3"] lights both cells here.
			if ("0".equals(item) || "2".equals(item)) {
				((TextView) matchRow.findViewById(R.id.three_text))
						.setTextColor(Color.WHITE);
				((LinearLayout) matchRow.findViewById(R.id.three_bg))
						.setBackgroundResource(R.color.mybetcontent_selected_bold);
			} else if ("1".equals(item) || "3".equals(item)) {
				((TextView) matchRow.findViewById(R.id.zero_text))
						.setTextColor(Color.WHITE);
				((LinearLayout) matchRow.findViewById(R.id.zero_bg))
						.setBackgroundResource(R.color.mybetcontent_selected_bold);
			}
		}
		matchContainer.addView(matchRow);
	}

	/**
	 * 绑定方案内容
	 */
	private void bindContent(SyndicatePlan plan) {
		// Cleared first so a pull-to-refresh does not stack a second copy of the content.
		matchContainer.removeAllViews();
		// Only public plans whose lottery is in togetherBuyCenter or szcall draw anything; a
		// lottery in both lists is treated as szcall.
		if ((plan.getSyndicateInfo().getPublicStatus() == PublicStatus.PUBLIC)
				&& (LotteryCategory.togetherBuyCenter.contains(plan
						.getLotteryType().getValue()
						+ "")
				|| LotteryCategory.szcall.contains(plan.getLotteryType()
						.getValue()
						+ ""))) {
			if (LotteryCategory.szcall.contains(plan.getLotteryType().getValue()
					+ "")) {
				// 展示数字彩方案内容
				showLinesContent(plan);
			} else {
				showSportsContent(plan);
			}
		}
	}

	/**
	 * 展示数字彩方案内容，最多20行
	 */
	private void showLinesContent(SyndicatePlan plan) {
		// A missing plan content, or an empty line list, replaces the notice with the not-viewable
		// text instead of drawing rows.
		if (plan.getPlanContent() != null) {
			List<PlanContentLine> planContentLineList = plan.getPlanContent()
					.getLinesList();
			if (planContentLineList != null && planContentLineList.size() > 0) {
				// For DF6J1 only, builds a reverse lookup from column 1 to column 0 of
				// LabelTable.zodiacAnimals, used on the last group's numbers.
				Map<String, String> lotteryToZodiac = new HashMap<String, String>();
				if (plan.getLotteryType() == LotteryType.DF6J1) {
					for (int i = 0; i < LabelTable.zodiacAnimals.length; i++) {
						lotteryToZodiac.put(LabelTable.zodiacAnimals[i][1],
								LabelTable.zodiacAnimals[i][0]);
					}
				}
				contentContainer.setVisibility(View.VISIBLE);
				// The flag is set only when a 21st line exists, so exactly 20 lines draw without
				// the "only 20 shown" footer.
				boolean isMoreThan20 = false;
				// 超过20行，中止循环
				for (int i = 0; i < planContentLineList.size(); i++) {
					if (i >= 20) {
						isMoreThan20 = true;
						break;
					}
					PlanContentLine pcl = planContentLineList.get(i);
					// 每行用LinearLayout布局添加到matchContainer
					LinearLayout simpleLl = new LinearLayout(
							LabelTable.mainActivity);
					simpleLl.setOrientation(LinearLayout.HORIZONTAL);
					// Each line is a horizontal row: a fixed-width play-type label followed by the
					// number text.
					matchContainer.addView(simpleLl);

					// 显示投注玩法
					TextView payTypeName = new TextView(
							LabelTable.mainActivity);
					payTypeName.setSingleLine(true);
					payTypeName.setTextColor(0xFF666666);
					String payTypeNameStr = pcl.getPlayType().getName();
					// Pads short names to roughly fill the 56 dp label: a two-character name gets
					// eight spaces between its characters, and a three-character name gets two
					// spaces between each.
					if (payTypeNameStr.length() == 2) {
						payTypeNameStr = payTypeNameStr.charAt(0) + "        "
								+ payTypeNameStr.charAt(1);
					} else if (payTypeNameStr.length() == 3) {
						payTypeNameStr = payTypeNameStr.charAt(0) + "  "
								+ payTypeNameStr.charAt(1) + "  "
								+ payTypeNameStr.charAt(2);
					}
					payTypeName.setText(payTypeNameStr);
					LayoutParams textParams = new LayoutParams(
							LotteryUtils.dpToPx(56),
							LayoutParams.WRAP_CONTENT);
					textParams.topMargin = LotteryUtils.dpToPx(12);
					textParams.leftMargin = LotteryUtils.dpToPx(15);
					simpleLl.addView(payTypeName, textParams);

					// 显示具体投注内容
					TextView textView = new TextView(LabelTable.mainActivity);
					LayoutParams textViewParams = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					textViewParams.topMargin = LotteryUtils.dpToPx(12);
					textViewParams.leftMargin = LotteryUtils.dpToPx(5);
					// Each group becomes text of dan numbers joined by ", ", then "#", then tuo
					// numbers. Dan [01, 02] with tuo [05, 06] gives "01, 02#05, 06", and a group
					// with no dan has no "#".
					List<Group> groupList = pcl.getGroups();
					for (int j = 0; j < groupList.size(); j++) {
						List<Element> danList = groupList.get(j).getDan();
						StringBuffer sb = new StringBuffer();
						if (danList != null && danList.size() > 0) {
							for (int k = 0; k < danList.size(); k++) {
								if (k != 0) {
									sb.append(", ");
								}
								sb.append(danList.get(k).getElement());
							}
							sb.append("#");
						}
						List<Element> tuoList = groupList.get(j).getTuo();
						if (tuoList != null && tuoList.size() > 0) {
							for (int k = 0; k < tuoList.size(); k++) {
								if (k != 0) {
									sb.append(", ");
								}
								// 生肖彩种由数字转变成生肖
								String num = tuoList.get(k).getElement();
								if (plan.getLotteryType() == LotteryType.DF6J1) {
									// Only the last group is converted to zodiac names; a number
									// missing from the lookup stays as digits.
									if (j == groupList.size() - 1) {
										String zodiac = lotteryToZodiac.get(num);
										if (zodiac != null) {
											num = zodiac;
										}
									}
								}
								sb.append(num);
							}
						}
						// 显示选号详情
						String str = sb.toString();
						// Groups are red by default; for lottery values 1 and 50 the second group
						// is blue.
						int textColor = 0xFFDC092C;
						if (j == 1) {
							if (plan.getLotteryType().getValue() == 1
									|| plan.getLotteryType().getValue() == 50) {
								textColor = 0xFF007EFF;
							}
						}
						SpannableString ss = new SpannableString(str);
						ss.setSpan(new ForegroundColorSpan(textColor), 0,
								str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						textView.append(ss);
						// 竖线分隔符
						if (j != groupList.size() - 1) {
							SpannableString splitSs = new SpannableString(" | ");
							splitSs.setSpan(new ForegroundColorSpan(
									Color.GRAY), 0, 3,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							textView.append(splitSs);
						}
					}
					simpleLl.addView(textView, textViewParams);
				}
				// Footer row: the 20-line notice when lines were cut off, otherwise a single-space
				// spacer.
				TextView tv = new TextView(LabelTable.mainActivity);
				tv.setTextSize(12);
				if (isMoreThan20) {
					SpannableString wording = new SpannableString("仅展示20条方案，查看更多方案请登录");
					wording.setSpan(new ForegroundColorSpan(0xFF666666), 0,
							wording.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv.append(wording);
					SpannableString web = new SpannableString("m.lottery.example");
					web.setSpan(new ForegroundColorSpan(0xFF333333), 0,
							web.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv.append(web);
					LayoutParams params = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					params.leftMargin = LotteryUtils.dpToPx(15);
					params.topMargin = LotteryUtils.dpToPx(12);
					params.bottomMargin = LotteryUtils.dpToPx(12);
					matchContainer.addView(tv, params);
				} else {
					tv.setText(" ");
					matchContainer.addView(tv);
				}
			} else {
				noticeText.setText("该方案暂不能通过手机查看，查看请登录m.lottery.example");
			}
		} else {
			noticeText.setText("该方案暂不能通过手机查看，查看请登录m.lottery.example");
		}
	}

	/**
	 * 展示比赛类方案内容
	 */
	private void showSportsContent(SyndicatePlan plan) {
		// Needs both a non-empty match list and at least one content line; otherwise the
		// not-viewable notice is shown.
		List<PlanContentSports> planContentSportsList = plan
				.getPlanContentSportsList();
		if (planContentSportsList != null && planContentSportsList.size() > 0
				&& plan.getPlanContent() != null
				&& plan.getPlanContent().getLinesList() != null
				&& plan.getPlanContent().getLinesList().size() > 0) {
			// The notice now holds the play type name, with sub play types appended below.
			noticeText.setText(plan.getPlayTypeName());
			List<PlanContentLine> planContentLineList = plan.getPlanContent()
					.getLinesList();
			if (planContentLineList != null && planContentLineList.size() > 0) {
				contentContainer.setVisibility(View.VISIBLE);
				// Only the first content line is drawn; the loop breaks at the second.
				for (int i = 0; i < planContentLineList.size(); i++) {
					// 仅处理第一行内容
					if (i == 1) {
						break;
					}
					PlanContentLine pcl = planContentLineList.get(i);
					List<Group> groupList = pcl.getGroups();
					List<PlayType> payTypeSubList = pcl.getPlayTypeSubs();
					// Sub play types are appended only when there are two or more: names A and B
					// produce ": A,B".
					if (payTypeSubList != null && payTypeSubList.size() > 1) {
						// 子玩法多于1个时追加显示
						for (int j = 0; j < payTypeSubList.size(); j++) {
							if (j == 0) {
								noticeText.append(": ");
							}
							noticeText.append(payTypeSubList.get(j).getName());
							if (j < payTypeSubList.size() - 1) {
								noticeText.append(",");
							}
						}
					}

					// Lottery values 7 and 8 use simple text rows; all other lotteries use styled
					// rows.
					for (int j = 0; j < groupList.size(); j++) {
						// 彩种7、8以简单样式显示投注内容
						if (plan.getLotteryType().getValue() == 7
								|| plan.getLotteryType().getValue() == 8) {
							// 存储胆拖投注
							Map<String, List<String>> wholeDanSelectedStatus = new HashMap<String, List<String>>();
							// 需要显示"胆"的场次
							Map<String, Boolean> wholeDanStatus = new HashMap<String, Boolean>();
							List<Element> danList = groupList.get(j).getDan();
							if (danList != null) {
								// Dan entries map a match number to its selection codes and are
								// flagged as dan. A tuo entry for the same match replaces the
								// codes but keeps the flag.
								for (Element element : danList) {
									wholeDanSelectedStatus.put(
											element.getElement(),
											element.getAttributes());
									wholeDanStatus.put(element.getElement(),
											true);
								}
							}
							// 存储拖投注
							List<Element> tuoList = groupList.get(j).getTuo();
							if (tuoList != null) {
								for (Element element : tuoList) {
									wholeDanSelectedStatus.put(
											element.getElement(),
											element.getAttributes());
								}
							}
							// 按比赛顺序显示投注
							for (PlanContentSports pc : planContentSportsList) {
								MatchInfo m = pc.getMatchInfo();
								List<String> status = wholeDanSelectedStatus
										.get(m.getMatchNum());
								if (status != null) {
									Boolean isDan = wholeDanStatus.get(m
											.getMatchNum());
									if (isDan == null) {
										isDan = false;
									}
									addSimpleMatchRow(m, status, isDan);
								}
							}

						} else {
							// 存储球队
							Map<String, MatchInfo> teams = new HashMap<String, MatchInfo>();
							// 存储让分、预设比分
							Map<String, String> handicaps = new HashMap<String, String>();

							// 获取比赛的让球情况
							for (PlanContentSports pc : planContentSportsList) {
								MatchInfo m = pc.getMatchInfo();
								// Indexed by match number so dan and tuo elements, whose element
								// value is that number, can find their match.
								teams.put(m.getMatchNum(), m);
								// 获取让球或预设比分
								if (plan.getLotteryType().getValue() == 80
										|| plan.getLotteryType().getValue() == 71
										|| plan.getLotteryType().getValue() == 73
										|| plan.getLotteryType().getValue() == 30) {
									// Handicaps are recorded only for values 80, 71, 73 and 30;
									// for 73 the preset score is used instead. Lotteries 85 and 70
									// therefore get null and show no bracket or score.
									String handicap = pc.getHandicap();
									if (plan.getLotteryType().getValue() == 73) {
										handicap = pc.getPresetScore();
									}
									handicaps.put(m.getMatchNum(), handicap);
									// 正数让球增加+
									if (plan.getLotteryType().getValue() != 73) {
										try {
											if (!handicap.startsWith("+")) {
												if (Double
														.parseDouble(handicap) > 0) {
													handicaps.put(m
															.getMatchNum(),
															"+" + handicap);
												}
											}
										} catch (Exception e) {

										}
									}
								}
							}
							// Dan matches are drawn first, marked with isOther true and followed
							// by a 1 dp grey divider each; elements with no known match are
							// skipped.
							List<Element> hongList = groupList.get(j).getDan();
							if (hongList != null) {
								for (Element element : hongList) {
									MatchInfo m = teams.get(element
											.getElement());
									// 忽略找不到比赛的数据
									if (m != null) {
										// Values 80, 85 and 30 use addMatchRow; values 70, 71 and
										// 73 use addDetailMatchRow, with big/small mode only for
										// 73.
										if (plan.getLotteryType().getValue() == 80
												|| plan.getLotteryType()
														.getValue() == 85
												|| plan.getLotteryType()
														.getValue() == 30) {
											addMatchRow(
													m,
													element.getAttributes(),
													handicaps.get(element
															.getElement()),
													true);
										} else if (plan.getLotteryType()
												.getValue() == 70
												|| plan.getLotteryType()
														.getValue() == 71
												|| plan.getLotteryType()
														.getValue() == 73) {
											boolean isBigSmall = plan
													.getLotteryType().getValue() == 73;
											addDetailMatchRow(
													m,
													element.getAttributes(),
													isBigSmall,
													handicaps.get(element
															.getElement()),
													true);
										}
										TextView line = new TextView(
												LabelTable.mainActivity);
										line.setBackgroundColor(0xFFCCCCCC);
										matchContainer
												.addView(
														line,
														new LayoutParams(
																LayoutParams.MATCH_PARENT,
																LotteryUtils
																		.dpToPx(1)));
									}
								}
							}

							// 显示拖
							List<Element> tuoList = groupList.get(j).getTuo();
							// Tuo matches come after the dan matches, unmarked. A divider goes
							// between rows but not after the last element.
							if (tuoList != null) {
								for (int k = 0; k < tuoList.size(); k++) {
									Element element = tuoList.get(k);
									MatchInfo m = teams.get(element
											.getElement());
									if (m != null) {
										if (plan.getLotteryType().getValue() == 80
												|| plan.getLotteryType()
														.getValue() == 85
												|| plan.getLotteryType()
														.getValue() == 30) {
											addMatchRow(m,
													element.getAttributes(),
													handicaps.get(element
															.getElement()),
													false);
										} else if (plan.getLotteryType()
												.getValue() == 70
												|| plan.getLotteryType()
														.getValue() == 71
												|| plan.getLotteryType()
														.getValue() == 73) {
											boolean isBigSmall = plan
													.getLotteryType().getValue() == 73;
											addDetailMatchRow(
													m,
													element.getAttributes(),
													isBigSmall,
													handicaps.get(element
															.getElement()),
													false);
										}
										if (k < tuoList.size() - 1) {
											TextView line = new TextView(
													LabelTable.mainActivity);
											line.setBackgroundColor(0xFFCCCCCC);
											matchContainer
													.addView(
															line,
															new LayoutParams(
																	LayoutParams.MATCH_PARENT,
																	LotteryUtils
																			.dpToPx(1)));
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Reached when the match list or the content lines are missing or empty.
			noticeText.setText("该方案暂不能通过手机查看，查看请登录m.lottery.example");
		}
	}

	/**
	 * 初始化views
	 */
	private void initViews(SyndicatePlan plan) {
		// 彩种
		lotteryTypeText = (TextView) view.findViewById(R.id.lottery_type);
		// 期号
		phaseText = (TextView) view.findViewById(R.id.phase);
		// 进度
		progressText = (TextView) view.findViewById(R.id.progress);
		// 保底
		reserveText = (TextView) view.findViewById(R.id.reserve);
		// 金额
		amountText = (TextView) view.findViewById(R.id.amount);
		// 剩余份数
		leftPartsText = (TextView) view.findViewById(R.id.left_parts);
		// 合买人
		usernameText = (TextView) view.findViewById(R.id.username);
		// 火
		hotContainer = (LinearLayout) view.findViewById(R.id.hotContainer);
		hotText = (TextView) view.findViewById(R.id.hot);
		// 级别
		levelContainer = (LinearLayout) view
				.findViewById(R.id.levelContainer);
		levelText = (TextView) view.findViewById(R.id.level);
		// 返点
		rebateText = (TextView) view.findViewById(R.id.rebate);
		// 提示
		noticeText = (TextView) view.findViewById(R.id.notice);
		// 方案编号
		planIdText = (TextView) view.findViewById(R.id.plan_id);
		// 进度饼
		progressContainer = (LinearLayout) view
				.findViewById(R.id.progressPie);
		// 比赛
		contentContainer = (LinearLayout) view
				.findViewById(R.id.contentContainer);
		matchContainer = (LinearLayout) view
				.findViewById(R.id.matchContainer);

		// A plan passed in is bound at once so the header shows before the fetch by planId
		// returns. The fetch is always made and rebinds the page in onSuccess.
		if (plan != null) {
			bindPlan(plan);
		}
		// onSuccess or onError calls onRefreshComplete to end this indicator.
		refreshView.setRefreshing();
		// 根据id获取计划
		SyndicatePlanHttpService.findByPlanId(planId, this);
	}

	@Override
	protected boolean shouldLoad() {
		// Hides the keyboard and pops this page, then returns true.
		LotteryUtils.hideKeyboard(view);
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.faq:
			LotteryUtils.hideKeyboard(view);
			// Opens the rules page with the resolved help path and the title "合买说明".
			LabelTable.mainActivity.pageManager.startPage(
					RulesDialog.class, new String[] {
							LabelTable.resolvePath(LabelTable.syndicateHelpKey),
							"合买说明" });
			break;
		case R.id.backBtnLl:
			LotteryUtils.hideKeyboard(view);
			LabelTable.mainActivity.pageManager.popPage(null);
			break;
		case R.id.ivAddToBasket:
			LotteryUtils.hideKeyboard(view);
			// 填入最大份数
			partsInput = String.valueOf(partsLeft);
			partsEdit.setText(partsInput);
			break;
		case R.id.ivTitleBtnRightText:
			LotteryUtils.hideKeyboard(view);
			// Not signed in: shows a prompt whose buttons use cancelListener and loginListener,
			// and stops before any parts checks.
			if (!LotteryConfig.isLoggedIn()) {
				// 弹出对话框提示
				LotteryUtils.showConfirmDialog(
						"提示",
						"您需要登录才可以参与合买",
						"取消",
						"去登录页",
						cancelListener,
						loginListener
						);
				return;
			}
			// 判断份数是否为满员
			if (partsLeft > 0) {
				// 判断合买份数是否输入
				if (!(partsInput == null || partsInput.equals(""))) {
					// 判断合买份数是否大于0
					if (Long.parseLong(partsInput) > 0) {
						// 判断剩余的份数是否大于合买的份数
						if (partsLeft >= Long.parseLong(partsInput)) {
							// The amount shown is the part count itself, so "5" reads "金额:5元".
							// FollowBetCallback receives this fragment when the user confirms.
							StringBuffer info = new StringBuffer();
							info.append("金额:").append(partsInput).append("元\n")
									.append("您确认要参与合买吗？");
							LotteryUtils.showPromptDialog(info.toString(),
									"立即投注", new FollowBetCallback(this));
						} else {
							// Reached when the requested parts exceed partsLeft, for example 60
							// requested with 50 left.
							LotteryUtils.showAlert("剩余份数不足", "确定",
									cancelListener);
						}
					} else {
						// 购买份数必须大于0
						LotteryUtils.showMessage("认购的份数必须大于0");
					}
				} else {
					// 请输入认购的份数
					LotteryUtils.showMessage("请输入认购的份数");
				}
			} else {
				// partsLeft is zero or below, so the plan is full and no input is checked.
				LotteryUtils.showAlert("已满员", "确定", cancelListener);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 跳转至登陆页事件
	 */
	DialogInterface.OnClickListener loginListener = new TogetherBuyClickListener(
			this);

	/**
	 * 关闭事件
	 */
	DialogInterface.OnClickListener cancelListener = new SyndicateAlertDismissListener(
			this);

	/**
	 * 投注事件
	 */
	DialogInterface.OnClickListener okListener = new BetNowClickListener(
			this);

	/**
	 * 返回事件
	 */
	DialogInterface.OnClickListener paymentListener = new DetailDismissListener(
			this);

	/**
	 * 成功后点击返回事件
	 */
	DialogInterface.OnClickListener successListener = new DetailBackClickListener(
			this);

	/**
	 * 取消返回事件
	 */
	DialogInterface.OnCancelListener dismissListener = new DetailBackCancelListener(
			this);

	/**
	 * 充值事件
	 */
	DialogInterface.OnClickListener retryListener = new DetailHomeClickListener(
			this);

}
