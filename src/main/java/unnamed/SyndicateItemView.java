/*
 * Binds one syndicate plan to a list row and runs the join flow for it. setPlan copies the plan's
 * figures into fields, and bindView draws them into a new or recycled row and attaches listeners
 * that share this object's inputAmount and partsLeft. The join listeners send a follow request
 * that reports back to onSuccess or onError. A successful purchase lowers partsLeft and resets the
 * amount field; other result codes lead to a password retry, a recharge prompt, a logout or a
 * message. The static selectedIndex and focusedInput carry the touched row across rebinds.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.hm.SyndicatePlan;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.SyndicateHttpService;

public class SyndicateItemView implements RequestListener, WheelContainer {
	/**
	 * Row of SyndicatePlanListFragment.themeColors used for this row's colours; setPlan sets it to
	 * 0 or 1.
	 */
	private int typeIndex = 0;
	private String lotteryTypeName;
	private int lotteryType;
	/**
	 * Sold share in percent, from SyndicateInfo.getProgress truncated to int by the cast.
	 */
	private int progress;
	/**
	 * Reserved parts as a whole percent of all parts, raised to 1 when any part is reserved.
	 */
	private int reservedPercent;
	private String username;
	private String amount;
	/**
	 * Parts still open; read by the join and max listeners and lowered in onSuccess after a
	 * purchase.
	 */
	int partsLeft;
	private String level;
	/**
	 * A value of 1 selects the 全保 label in bindView; any other value shows 保.
	 */
	private int quanbaoFlag;
	ItemViewHolder holder;
	SyndicatePlan plan;
	/**
	 * Position of the row last touched, shared by all rows; -1 means none, and bindView requests
	 * focus only for the row at that position.
	 */
	public static int selectedIndex = -1;
	public static EditText focusedInput = null;
	/**
	 * Row view from the latest bindView call; the listeners hide the keyboard through it.
	 */
	View rootView;
	String planId;
	/**
	 * SyndicateAmountTextWatcher keeps this in step with the amount field. The purchase request parses
	 * this string as the part count.
	 */
	String inputAmount = "";
	private boolean highlighted=false;

	public SyndicateItemView() {

	}

	/**
	 * Always binds as position 0, so only a selectedIndex of 0 makes this view take focus here.
	 */
	@Override
	public View prepareView(View convertView) {
		return this.bindView(convertView, 0);
	}

	/**
	 * Returns a row for position, inflating it and caching a new ItemViewHolder when convertView
	 * is null, or reusing the holder from the view's tag; the holder field then points at that
	 * holder.
	 */
	@SuppressWarnings("deprecation")
	public View bindView(View convertView, final int position) {
		rootView = convertView;
		if (rootView == null) {
			holder = new ItemViewHolder(this);
			rootView = LabelTable.layoutInflater.inflate(
					R.layout.syndicate_plan_item, null);
			holder.container = (LinearLayout) rootView
					.findViewById(R.id.plan_item_container);
			holder.progressText = (TextView) rootView
					.findViewById(R.id.plan_item_progress);
			holder.reserveText = (TextView) rootView
					.findViewById(R.id.plan_item_reserve_percentage);
			holder.typeText = (TextView) rootView
					.findViewById(R.id.plan_item_lottery_type);
			holder.userText = (TextView) rootView
					.findViewById(R.id.plan_item_username);
			holder.levelText = (TextView) rootView
					.findViewById(R.id.plan_item_win_lottery_level);
			holder.progressLayout = (LinearLayout) rootView
					.findViewById(R.id.plan_item_progress_layout);
			holder.amountText = (TextView) rootView
					.findViewById(R.id.plan_item_amount);
			holder.partsText = (TextView) rootView
					.findViewById(R.id.plan_item_unit_parts);
			holder.iconImage = (ImageView) rootView
					.findViewById(R.id.plan_item_icon_empty);
			holder.amountText = (TextView) rootView
					.findViewById(R.id.plan_item_amount);
			holder.totalText = (TextView) rootView
					.findViewById(R.id.plan_item_join_dialog_total_amount);
			holder.amountInput = (EditText) rootView
					.findViewById(R.id.plan_item_join_dialog_amount_input);
			holder.maxButton = (Button) rootView
					.findViewById(R.id.plan_item_join_dialog_max_button);
			holder.joinButton = (Button) rootView
					.findViewById(R.id.plan_item_join_button);
			holder.detailLayout = (LinearLayout) rootView
					.findViewById(R.id.plan_item_container_empty);
			// Tagging the row with its holder lets the else branch skip the lookups when the row
			// is recycled.
			rootView.setTag(holder);
		} else {
			holder = (ItemViewHolder) rootView.getTag();
		}
		// Written on every bind, because a recycled holder would otherwise keep the position of
		// its previous row.
		holder.position = position;
		// Reset to the default icon on each bind; setVisibleCount switches it to the highlight
		// icon.
		holder.iconImage.setImageResource(R.drawable.icon_pie_chart_default);
		// pie chart of the sold share plus the reserved share, capped at 100
		Bitmap bitmap = PieChartRenderer.renderPieChart(LotteryUtils.dpToPx(56), LotteryUtils.dpToPx(42),
				Color.LTGRAY, SyndicatePlanListFragment.themeColors[typeIndex][11],
						SyndicatePlanListFragment.themeColors[typeIndex][10], true, Color.WHITE,
								progress + reservedPercent > 100 ? 100 : progress + reservedPercent, progress);
		// The chart bitmap becomes the container background; progress 80 with reservedPercent 30
		// passes 100 and 80 as the last two chart arguments.
		holder.container.setBackgroundDrawable(new BitmapDrawable(bitmap));
		holder.progressText.setText(progress + "%");
		holder.progressText.setTextColor(SyndicatePlanListFragment.themeColors[typeIndex][10]);
		if (1 == quanbaoFlag) {
			holder.reserveText.setText("全保" + reservedPercent + "%");
		} else {
			holder.reserveText.setText("保" + reservedPercent + "%");
		}
		holder.reserveText.setTextColor(SyndicatePlanListFragment.themeColors[typeIndex][11]);
		holder.typeText.setText(lotteryTypeName);
		holder.userText.setText(username);
		holder.progressLayout.setBackgroundResource(SyndicatePlanListFragment.themeColors[typeIndex][12]);
		holder.levelText.setText(level);
		holder.amountText.setText(amount + "元");
		holder.partsText.setText(partsLeft + "份");
		holder.amountInput.setHint("剩" + partsLeft+"份");
		holder.amountInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
		holder.amountInput.setOnTouchListener(new AmountTouchListener(this));
		// Focus is cleared first so that only the row whose position matches selectedIndex regains
		// it below.
		holder.amountInput.clearFocus();
		if (selectedIndex != -1) {
			if (selectedIndex == position) {
				holder.amountInput.setFocusable(true);
				holder.amountInput.setFocusableInTouchMode(true);
				holder.amountInput.requestFocus();
			}  
		}
		holder.amountInput.setOnFocusChangeListener(new AmountFocusListener(this));
		// Caps the entry at the digit count of partsLeft: 120 parts left allows three digits, so
		// 999 can still be typed and JoinClickListener rejects it against partsLeft.
		holder.amountInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(String.valueOf(partsLeft).length())});
		// The watcher added on the previous bind is kept in the field's tag and removed here, so a
		// recycled field carries only the watcher tied to this object.
		Object oldWatcher = holder.amountInput.getTag();
		if (oldWatcher instanceof TextWatcher) {
			holder.amountInput.removeTextChangedListener((TextWatcher) oldWatcher);
		}
		TextWatcher amountWatcher = new SyndicateAmountTextWatcher(this);
		holder.amountInput.addTextChangedListener(amountWatcher);
		holder.amountInput.setTag(amountWatcher);
		holder.detailLayout.setOnClickListener(new PlanDetailClickListener(this));
		holder.joinButton.setOnClickListener(new JoinClickListener(this));
		holder.maxButton.setOnClickListener(new MaxAmountClickListener(this));
		// Set after the new watcher is attached, so restoring inputAmount notifies that watcher.
		holder.amountInput.setText(inputAmount);
		return rootView;
	}

	@Override
	public void cancelScrolling() {
		if (rootView != null) {
			LotteryUtils.hideKeyboard(rootView);
		}
	}

	@Override
	public void startScrolling(int scrollOffset) {
		// Schedules SyndicateScrollRunnable with the offset after 330 ms on a Handler bound to the
		// calling thread's Looper.
		new Handler().postDelayed(new SyndicateScrollRunnable(this, scrollOffset), 300 + 30);
	}

	@Override
	public void setCurrentItem(int index) {
		// The null checks cover calls made before bindView has created a holder.
		if (this.holder != null && this.holder.iconImage != null) {
			this.holder.iconImage.setImageResource(R.drawable.icon_pie_chart_default);
		}
		if (this.holder != null && holder.amountInput != null) {

		}
	}

	@Override
	public void setVisibleCount(int count) {
		// Sets the highlight icon and marks the row highlighted; the next bindView resets the icon
		// to the default.
		if (this.holder != null && this.holder.iconImage != null) {
			this.highlighted = true;
			this.holder.iconImage.setImageResource(R.drawable.icon_pie_chart_highlight);
		}
	}

	@Override
	public byte getState(Class clazz) {
		return 0;
	}

	@Override
	public int getCurrentItem() {
		return 2131231250;
	}

	@Override
	public int getItemCount() {
		return 2131231047;
	}

	/**
	 * Copies the figures the row shows from plan and must run before bindView, which only reads
	 * these fields. When getSyndicateInfo is null, progress, partsLeft and the other figures keep
	 * their earlier values.
	 */
	public void setPlan(SyndicatePlan plan) {
		this.planId = plan.getPlanId();
		this.plan = plan;
		this.lotteryType = plan.getLotteryType().getValue();
		this.lotteryTypeName = plan.getLotteryTypeName();
		if (plan.getSyndicateInfo() != null) {
			this.progress = (int)plan.getSyndicateInfo().getProgress();

			// Integer division truncates: 1 reserved part of 200 gives 0, which the check below
			// lifts to 1, while 50 of 200 gives 25.
			this.reservedPercent = plan.getSyndicateInfo()
					.getPartsReserved()
					* 100 / plan.getSyndicateInfo().getParts();
			if (plan.getSyndicateInfo().getPartsReserved() > 0
					&& reservedPercent < 1) {
				reservedPercent = 1;
			}
			this.username = plan.getSyndicateInfo().getUsername();


			// Kept as text; bindView shows it with 元 appended.
			this.amount = plan.getSyndicateInfo().getAmount() + "";

			this.partsLeft = plan.getSyndicateInfo().getPartsLeft();
			this.level = "lv" + plan.getSyndicateInfo().getLevel();
			this.quanbaoFlag = plan.getSyndicateInfo().getQuanbaoFlag();
		}
		// Lottery types listed in LotteryCategory.szcall use theme row 0; all others use row 1.
		if(LotteryCategory.szcall.contains(String.valueOf(lotteryType))) {
			this.typeIndex = 0;
		} else {
			this.typeIndex = 1;
		}
	}

	/**
	 * Buttons of the login prompt built by JoinClickListener: confirmListener leads to the login
	 * page and rechargeListener only dismisses.
	 */
	DialogInterface.OnClickListener confirmListener = new OpenTogetherBuyListener(this);
	DialogInterface.OnClickListener rechargeListener = new DialogDismissListener(this);

	/**
	 * Hides the progress shown by the password callbacks and shows a network failure toast for any
	 * failed request.
	 */
	@Override
	public void onError(Class clazz, int code) {
		LotteryUtils.dismissProgress();
		Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
	}

	@Override
	public void callback(ApiResult result) {

	}

	/**
	 * Created once per row; returnListener and cancelListener are handed to the success dialog in
	 * onSuccess.
	 */
	DialogInterface.OnClickListener buyListener = new BuyClickListener(this);
	DialogInterface.OnClickListener returnListener = new ReturnHomeClickListener(this);
	DialogInterface.OnCancelListener cancelListener = new ReturnHomeCancelListener(this);
	DialogInterface.OnClickListener dismissListener = new ReturnHomeDismissListener(this);

	/**
	 * Acts only on SyndicateResult replies, after hiding the progress in every case; the result
	 * code picks one of five branches.
	 */
	@Override
	public void onSuccess(Class clazz, ApiResult result) {

		LotteryUtils.dismissProgress();

		if (SyndicateHttpService.SyndicateResult.class.equals(clazz)) {

			if (result.getCode() == ResultCode.SUCCESS.getCode()) {
				// Records the plan's lottery type through HomeFragment before the success dialog
				// appears.
				HomeFragment.saveAwardLotteries(LotteryType.getFromValue(lotteryType));
				LotteryUtils.showDialog("提示", "参与合买成功! \n星河祝你中大奖!", "确定", returnListener, cancelListener);
				// Must run before the field is cleared below. setText("") fires
				// SyndicateAmountTextWatcher, which sets inputAmount to "".
				partsLeft -= Integer.parseInt(inputAmount);
				// With partsLeft 10 and a purchase of 3, 7 is left and shown as 7份 and as the hint
				// 剩7份.
				holder.partsText.setText(partsLeft + "份");
				holder.amountInput.setText("");
				holder.amountInput.setHint("剩" + partsLeft + "份");
				// The length filter is rebuilt for the new count: going from 10 to 7 parts left
				// cuts the allowed digits from two to one.
				holder.amountInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(String.valueOf(partsLeft).length())});
				// One part is shown as one 元 here, as SyndicateAmountTextWatcher does when the field is
				// empty.
				holder.totalText.setText("共" + partsLeft + "元");
			} else if (result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()
			|| result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE_FAIL.getCode()) {
				// The server's message becomes the prompt text; FollowPasswordCallback resends the
				// same inputAmount with the new password.
				LotteryUtils.showInputDialog(result.getMessage(), "确定", true, new FollowPasswordCallback(this));

			} else if (result.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {

				// The first button only dismisses; the second goes to
				// SyndicateRechargeClickListener.
				LotteryUtils.showConfirmDialog("余额不足", "您的余额不足，点击进行充值！若取消充值也可在“未支付订单”中付款。", "取消", "充值", new DismissClickListener(this), new SyndicateRechargeClickListener(this));

			} else if(result.getCode() == ResultCode.NO_LOGIN.getCode()
					|| result.getCode() == ResultCode.NO_SIGN_KEY.getCode()) {
				// The session is no longer valid, so user state is reset and the login page is
				// opened.
				SlidingMenuPage.getInstance().leftFragment.logout();
				LotteryUtils.hideKeyboard(rootView);
				LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
			} else {
				// Shows the server message, or 购买失败 when that message is null or empty.
				String msg = result.getMessage();
				msg = msg != null && !"".equals(msg) ? msg : "购买失败";
				LotteryUtils.showMessage(msg);
			}
		}

	}

}
