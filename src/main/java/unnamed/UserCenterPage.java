/*
 * Builds the account screen, which switches between a login form and a logged-in panel and routes
 * taps to other pages. Server answers reach onSuccess or onError, keyed by the result class passed
 * as tag. User data then flows through applyUserInfo into the widgets and into static
 * LotteryConfig and LocalCache fields; refreshPage, onError and logout later read these back or
 * wipe them. The justLoggedIn flag is set by the two login taps and cleared by refreshPage or
 * resetLoginFlag, and it decides whether the next applyUserInfo treats the data as a fresh login.
 * The constructor calls initViews, which binds every widget field the painting methods use.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.user.UserInfo;
import com.zenletix.core.model.user.plogin.ali.GetSign;
import com.zenletix.core.model.user.trade.UserBankBind;
import com.zenletix.core.model.user.trade.UserBankInfo;
import com.zenletix.core.service.user.UserInfoHttpService;
import com.zenletix.core.service.user.plogin.ali.GetSignHttpService;
import com.zenletix.core.service.user.trade.UserBankBindHttpService;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserCenterPage extends BasePage implements View.OnClickListener {
	/**
	 * Static, so each new page instance replaces it; refreshPage shows it when isLoggedOutFlag is
	 * set, and any click on this page hides it.
	 */
	public static ImageView noticeImage;
	private TextView userNameText;
	private TextView balanceText;
	ImageView unpaidBadgeIcon;
	TextView unpaidCountText;

	private TextView titleText;
	private LinearLayout loggedOutLayout;
	private LinearLayout loggedInLayout;
	EditText usernameInput;
	EditText passwordInput;
	private Button loginButton;
	ImageView clearUsernameButton;
	ImageView clearPasswordButton;
	private TextView registerText;
	private TextView forgotPasswordText;
	private TextView helpText;

	private Button bindCardButton;

	private RelativeLayout lotteryLayout;
	private RelativeLayout betTrackLayout;
	private RelativeLayout messageLayout;
	private RelativeLayout settingsLayout;
	private RelativeLayout helpLayout;
	private RelativeLayout bankCardLayout;

	private Button recordsButton;
	private RelativeLayout orderLayout;
	private RelativeLayout couponLayout;
	private Button logoutButton;

	/**
	 * Formatted cash and card balances; both stay null until a response with a wallet arrives, and
	 * the bet_track_layout tap copies them into balanceSnapshot.
	 */
	private String cashBalanceStr;
	private String cardBalanceStr;
	/**
	 * Reused on every bet_track_layout tap: index 0 holds the total, 1 the cash and 2 the card
	 * balance, and the array object itself is handed to BalancePage.
	 */
	private String[] balanceSnapshot = new String[3];
	/**
	 * Starts empty, so before any wallet data the balance line reads just 元; a response without a
	 * wallet keeps the previous value.
	 */
	private String totalBalanceStr = "";

	/**
	 * True from a login tap until the next refreshPage or resetLoginFlag; while it is set,
	 * applyUserInfo shows the login toast and stores the sign key.
	 */
	private boolean justLoggedIn = false;
	/**
	 * One list reused across bank-binding responses; it is cleared and refilled only when a
	 * response actually contains cards.
	 */
	private List bankCardList = new ArrayList();
	/**
	 * Static and shared; the bind-card tap clears it before its request, and the response appends
	 * card numbers only when the lock status is 0.
	 */
	public static List boundCardNumbers = new ArrayList();
	public boolean isBusy = false;

	public UserCenterPage() {
		// The view must exist before initViews runs, because every widget lookup there goes
		// through it.
		view = inflate(2130903078);
		LinearLayout contentLayout = (LinearLayout) view.findViewById(2131230988);
		ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
		// 根据屏幕宽度调整内容宽度
		if (LabelTable.screenWidth <= 640) {
			// The boundary is inclusive: a width of exactly 640 still takes the narrower 260 dp,
			// while 641 gets 320 dp.
			layoutParams.width = LotteryUtils.dpToPx(260.0F);
		} else {
			layoutParams.width = LotteryUtils.dpToPx(320.0F);
		}
		contentLayout.setLayoutParams(layoutParams);
		initViews();
	}

	/**
	 * Copies a UserInfo into static LotteryConfig fields, LocalCache and the widgets, then
	 * switches to the logged-in panel. Login responses and refresh responses both pass through
	 * here, and justLoggedIn tells them apart.
	 */
	public void applyUserInfo(UserInfo userInfo) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100112");
		NumberFormat numberFormat;
		// Only a fresh login replaces the sign key, in memory and under SignKey in LocalCache;
		// refresh responses leave it as is, and logout empties both.
		if (justLoggedIn) {
			Toast.makeText(LabelTable.mainActivity, "登录成功", Toast.LENGTH_SHORT).show();
			LotteryConfig.userSignKey = userInfo.getSignKey();
			LocalCache.getInstance().saveString("SignKey", LotteryConfig.userSignKey);
		}
		LotteryConfig.userRegFrom = userInfo.getRegFrom();

		// For regFrom 103 the cached login name is blanked instead of saved, so the login form
		// will not be prefilled; showLoggedIn also hides the bank card row for this same value.
		if ("103".equals(LotteryConfig.userRegFrom)) {
			LotteryUtils.saveCachedLoginName("");
		} else {
			LotteryUtils.saveCachedLoginName(userInfo.getUserName());
		}

		LotteryConfig.loginUserName = userInfo.getUserName();
		LotteryConfig.userRealName = userInfo.getRealName();
		LotteryConfig.loggedInUserId = userInfo.getUid();
		// The uid is persisted under UID; logout later writes an empty string there.
		LocalCache.getInstance().saveString("UID", LotteryConfig.loggedInUserId);
		LotteryConfig.userLevelNumeric = userInfo.getScore().getLevelNumeric();
		LotteryConfig.userLevelSports = userInfo.getScore().getLevelSports();
		LotteryConfig.userLevelHighFreq = userInfo.getScore().getLevelhighFreq();
		// A missing pay-password status leaves the previously stored value in place.
		if (userInfo.getPaypwdStatus() != null) {
			LotteryConfig.paypwdStatusValue = userInfo.getPaypwdStatus().getValue();
		}
		try {
			// Any parse failure, including a null or non-numeric expire value, falls back to 120.
			LotteryConfig.payPasswordValidMinutes = Integer.parseInt(userInfo.getPaypwdExpire());
		} catch (Exception e) {
			LotteryConfig.payPasswordValidMinutes = 120;
		}
		// Allows at most two fraction digits in the default locale, e.g. 1234.567 formats as
		// 1,234.57 where commas group thousands.
		numberFormat = NumberFormat.getNumberInstance();
		numberFormat.setMaximumFractionDigits(2);
		// Without a wallet, the balance strings and the LotteryConfig balance texts keep their
		// previous values.
		if (userInfo.getWallet() != null) {
			// LotteryConfig gets the unformatted String.valueOf text, while the field beside it
			// gets the two-digit formatted text for display.
			LotteryConfig.cashBalanceText = String.valueOf(userInfo.getWallet().getCashBalance());
			cashBalanceStr = numberFormat.format(userInfo.getWallet().getCashBalance());
			LotteryConfig.cardBalanceText = String.valueOf(userInfo.getWallet().getCardBalance());
			cardBalanceStr = numberFormat.format(userInfo.getWallet().getCardBalance());
			// totalBalanceText holds the raw sum; refreshPage and onError parse it back with
			// Double.parseDouble.
			LotteryConfig.totalBalanceText = String.valueOf(userInfo.getWallet().getCashBalance() + userInfo.getWallet().getCardBalance());
			totalBalanceStr = numberFormat.format(userInfo.getWallet().getCashBalance() + userInfo.getWallet().getCardBalance());
		}
		userNameText.setText(LotteryConfig.loginUserName);
		// With a cash balance of 100.5 and a card balance of 20, totalBalanceStr is 120.5 and the
		// line reads 120.5元.
		balanceText.setText(totalBalanceStr + "元");
		LotteryConfig.userIdCardNumber = userInfo.getIdData();
		LotteryConfig.userPhoneNumber = userInfo.getPhone();
		LotteryConfig.isMobileBound = userInfo.getIsPhoneChecked();
		// phone_verify has three outcomes: identity checked and phone bound hides it; identity
		// checked without a bound phone shows 未验证; identity not checked shows 未完善 whatever the
		// phone state.
		if (userInfo.getIsChecked()) {
			LotteryConfig.identityChecked = true;
			if (!LotteryConfig.isMobileBound) {
				((Button) view.findViewById(R.id.phone_verify)).setVisibility(View.VISIBLE);
				((Button) view.findViewById(R.id.phone_verify)).setText("未验证");
			} else {
				((Button) view.findViewById(R.id.phone_verify)).setVisibility(View.GONE);
			}
		} else {
			LotteryConfig.identityChecked = false;
			((Button) view.findViewById(R.id.phone_verify)).setVisibility(View.VISIBLE);
			((Button) view.findViewById(R.id.phone_verify)).setText("未完善");
		}
		// A zero count stores an empty string, which refreshPage and onError read as no badge.
		if (userInfo.getNoPaidCount() != 0) {
			LotteryConfig.unpaidOrderCountText = String.valueOf(userInfo.getNoPaidCount());
			unpaidBadgeIcon.setVisibility(View.VISIBLE);
			unpaidCountText.setVisibility(View.VISIBLE);
			unpaidCountText.setText(LotteryConfig.unpaidOrderCountText);
		} else {
			LotteryConfig.unpaidOrderCountText = "";
			unpaidBadgeIcon.setVisibility(View.GONE);
			unpaidCountText.setVisibility(View.GONE);
		}

		// Runs after all fields are set, because showLoggedIn reads userRegFrom.
		showLoggedIn(true);
	}

	/**
	 * These initializers run when the page is constructed, before the constructor body. The logout
	 * pair feeds the logout_btn dialog, and the completeInfo pair feeds the bind_bank_card_btn
	 * dialog.
	 */
	DialogInterface.OnClickListener logoutConfirmListener = new LogoutConfirmListener(this);
	DialogInterface.OnClickListener logoutCancelListener = new LogoutCancelListener(this);
	DialogInterface.OnClickListener dismissListener = new ResetDialogClickListener(this);
	DialogInterface.OnClickListener completeInfoConfirmListener = new OpenPageClickListener(this);
	DialogInterface.OnClickListener completeInfoCancelListener = new NavigateBackClickListener(this);

	/**
	 * Turns one bank record into an AccountItem for the card list. The bank type string picks a
	 * display code from majorBankNames: the first nine types index by their numeric value minus 1,
	 * the next three by value minus 2, and five more count back from the end of the array. An
	 * unmatched type leaves the code unset. Any exception, such as a card number shorter than
	 * eight characters failing in substring, is printed, and the partly filled item is still
	 * returned.
	 */
	public AccountItem toBankCardItem(UserBankInfo userBankInfo, int lockStatus) {
		AccountItem accountItem = new AccountItem();
		try {
			// Only a flag of exactly 1 marks the card as selected.
			if (userBankInfo.getDefaultFlag() == 1) {
				accountItem.setSelected(true);
			} else {
				accountItem.setSelected(false);
			}
			accountItem.setHint(userBankInfo.getBankName());
			accountItem.setNumber(userBankInfo.getBankId());
			accountItem.setDetail(userBankInfo.getBankType());
			if (accountItem.getDetail().equals(LotteryConfig.bankTypeOne)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeOne) - 1]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeTwo)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeTwo) - 1]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeThree)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeThree) - 1]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeFour)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeFour) - 1]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeFive)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeFive) - 1]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeSix)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeSix) - 1]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeSeven)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeSeven) - 1]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeEight)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeEight) - 1]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeNine)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeNine) - 1]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeEleven)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeEleven) - 2]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeTwelve)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeTwelve) - 2]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeThirteen)) {
				accountItem.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeThirteen) - 2]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeTwentyFour)) {
				accountItem.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 5]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeThirtyThree)) {
				accountItem.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 4]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeThirtyOne)) {
				accountItem.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 3]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeThirtyTwo)) {
				accountItem.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 2]);
			} else if (accountItem.getDetail().equals(LotteryConfig.bankTypeTwentyFive)) {
				accountItem.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 1]);
			}

			accountItem.setValue(userBankInfo.getBankCardNum());
			accountItem.setExtra(userBankInfo.getCityId());
			accountItem.setStatus(userBankInfo.getCityName());
			accountItem.setTag(userBankInfo.getProvinceId());
			accountItem.setNote(userBankInfo.getProvinceName());
			// Label and subtype both take the logged-in real name, not a field of the bank record.
			accountItem.setLabel(LotteryConfig.userRealName);
			accountItem.setSubtype(LotteryConfig.userRealName);
			// The lock status is stored as text, e.g. 0 becomes the string 0.
			accountItem.setMode(String.valueOf(lockStatus));
			String cardNumber = accountItem.getValue();
			int bankCardNumLen = cardNumber.length();
			// Keeps the first and last four characters and stars out the middle, e.g.
			// 6222021234567890 becomes 6222********7890; a number shorter than eight characters
			// throws here and lands in the catch.
			String firstFour = cardNumber.substring(0, 4);
			String lastFour = cardNumber.substring(bankCardNumLen - 4, bankCardNumLen);
			String middleDigits = cardNumber.substring(4, bankCardNumLen - 4);
			String stars = "";
			for (int g = 0; g < middleDigits.length(); g++) {
				stars = stars + "*";
			}
			cardNumber = firstFour + stars + lastFour;
			// The remark reads "<userRealName>-<code>-<masked number>".
			accountItem.setRemark(accountItem.getLabel() + "-" + accountItem.getCode() + "-" + cardNumber);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return accountItem;
	}

	@Override
	protected void onCreate() {
	}

	@Override
	protected void onEvent(byte type, Object data) {
		// An event of type 101 carrying a UserInfo repaints the page through applyUserInfo; every
		// other event is ignored.
		if (type == 101 && data != null && data instanceof UserInfo) {
			applyUserInfo((UserInfo) data);
		}
	}

	@Override
	protected void onLoadView(Object data) {
	}

	@Override
	protected void onResume() {
	}

	@Override
	public void callback(ApiResult apiResult) {
	}

	@Override
	protected void onPause() {
	}

	/**
	 * Swaps the two panels and the title. On the logged-in side it also scrolls the home scroll
	 * view to the top when one exists, and shows or hides the bank card row with its divider.
	 */
	public void showLoggedIn(boolean loggedIn) {
		if (loggedIn) {
			MobclickAgent.onEvent(LabelTable.mainActivity, "101200");
			if (HomeFragment.scrollView != null) {
				HomeFragment.scrollView.smoothScrollTo(0, 0);
			}
			loggedOutLayout.setVisibility(View.GONE);
			loggedInLayout.setVisibility(View.VISIBLE);
			titleText.setText("我的彩票");
			// regFrom 103 hides the bank card row and its line6 divider, which matches the special
			// case for the same value in applyUserInfo.
			if ("103".equals(LotteryConfig.userRegFrom)) {
				this.bankCardLayout.setVisibility(View.GONE);
				view.findViewById(R.id.line6).setVisibility(View.GONE);
			} else {
				this.bankCardLayout.setVisibility(View.VISIBLE);
				view.findViewById(R.id.line6).setVisibility(View.VISIBLE);
			}
		} else {
			MobclickAgent.onEvent(LabelTable.mainActivity, "100111");
			loggedInLayout.setVisibility(View.GONE);
			loggedOutLayout.setVisibility(View.VISIBLE);
			titleText.setText("登录乐彩");
		}
	}

	@Override
	public void onError(Class tag, int errCode) {
		LotteryUtils.dismissProgress();
		LotteryUtils.hideKeyboard(view);
		Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
		userNameText.setText(LotteryConfig.loginUserName);
		NumberFormat numberFormat = NumberFormat.getNumberInstance();
		numberFormat.setMaximumFractionDigits(2);
		String balanceStr = "";
		// An empty stored total shows just 元; otherwise the raw sum is reformatted, e.g. 120.5
		// stays 120.5 and 3.14159 becomes 3.14.
		if (!TextUtils.isEmpty(LotteryConfig.totalBalanceText)) {
			balanceStr = numberFormat.format(Double.parseDouble(LotteryConfig.totalBalanceText));
		}
		balanceText.setText(balanceStr + "元");
		if (!TextUtils.isEmpty(LotteryConfig.unpaidOrderCountText)) {
			unpaidCountText.setText(LotteryConfig.unpaidOrderCountText);
			unpaidCountText.setVisibility(View.VISIBLE);
			unpaidBadgeIcon.setVisibility(View.VISIBLE);
		} else {
			unpaidCountText.setVisibility(View.GONE);
			unpaidBadgeIcon.setVisibility(View.GONE);
		}

		if (!justLoggedIn) {
			MobclickAgent.onEvent(LabelTable.mainActivity, "101200");
		} else {
			MobclickAgent.onEvent(LabelTable.mainActivity, "100111");
		}
	}

	@Override
	public void onSuccess(Class tag, ApiResult result) {
		LotteryUtils.dismissProgress();
		LotteryUtils.hideKeyboard(view);
		if (UserInfoHttpService.UserInfoResult.class.equals(tag)) {
			// Code 0 applies the data, and NO_LOGIN and NO_SIGN_KEY both log out; any other code
			// that carries a message shows it and clears the password field.
			if (result.getCode() == 0) {
				applyUserInfo((UserInfo) result.firstModel());
			} else if (result.getCode() == ResultCode.NO_LOGIN.getCode()) {
				logout();
			} else if (result.getCode() == ResultCode.NO_SIGN_KEY.getCode()) {
				logout();
			} else if (!TextUtils.isEmpty(result.getMessage())) {
				LotteryUtils.showMessage(result.getMessage());
				passwordInput.setText(null);
			}
		} else if (UserBankBindHttpService.UserBankBindResult.class.equals(tag)) {
			// A null model list skips all handling, so no page opens and no message shows.
			if (result.allModel() != null) {
				if (result.getCode() == 0) {
					UserBankBind userBankBind = (UserBankBind) result.allModel().get(0);
					// With lock status 0 every card is listed and its number added to
					// boundCardNumbers; any other status lists only the first card and adds no
					// numbers.
					int lockStatus = userBankBind.getIvrLock();
					if (userBankBind.getUserBankList().size() > 0) {
						// This is the only place the list is cleared, so a response with no cards
						// leaves the old items in bankCardList.
						bankCardList.clear();
						if (lockStatus == 0) {
							Iterator i = userBankBind.getUserBankList().iterator();
							while (i.hasNext()) {
								UserBankInfo userBankInfo = (UserBankInfo) i.next();
								AccountItem accountItem = toBankCardItem(userBankInfo, lockStatus);
								bankCardList.add(accountItem);
								boundCardNumbers.add(userBankInfo.getBankCardNum());
							}
						} else {
							UserBankInfo userBankInfo = (UserBankInfo) userBankBind.getUserBankList().get(0);
							AccountItem accountItem = toBankCardItem(userBankInfo, lockStatus);
							bankCardList.add(accountItem);
						}
						MobclickAgent.onEvent(LabelTable.mainActivity, "100420");
						// The list object itself is passed; no copy is made here.
						LabelTable.mainActivity.pageManager.startPage(BankCardListPage.class, bankCardList);
					} else {
						MobclickAgent.onEvent(LabelTable.mainActivity, "100420");
						// With no cards, the withdraw page gets a three-element array: the literal
						// roleName, the real name and an empty string.
						LabelTable.mainActivity.pageManager.startPage(WithdrawPage.class, new String[]{"roleName", LotteryConfig.userRealName, ""});
					}
				} else if (result.getCode() == ResultCode.NO_LOGIN.getCode()) {
					logout();
				} else if (result.getCode() == ResultCode.NO_SIGN_KEY.getCode()) {
					logout();
				} else {
					if (!TextUtils.isEmpty(result.getMessage())) {
						LotteryUtils.showMessage(result.getMessage());
						passwordInput.setText(null);
					}
				}
			}
		} else if (GetSignHttpService.GetSignResult.class.equals(tag)) {
			if (result.firstModel() != null) {
				GetSign getSign = (GetSign) result.firstModel();
				// Builds key="value" pairs joined by &, e.g. partner="P"&notify_url="N" and so on
				// through sign_type, with each value wrapped in double quotes.
				String info = "partner=" + "\"" + getSign.getParterId() + "\"";
				info += "&notify_url=\"" + getSign.getNotifyUrl() + "\"";
				info += "&app_name=\"" + getSign.getAppName() + "\"";
				info += "&biz_type=\"" + getSign.getBizType() + "\"";
				info += "&app_userid=\"" + getSign.getAppUserId() + "\"";
				info += "&sign=\"" + getSign.getSign() + "\"";
				info += "&sign_type=\"" + getSign.getSignType() + "\"";
				// The callback routes the returned UserInfo into applyUserInfo; the
				// new_login_item3 tap already set justLoggedIn, so the data is handled as a fresh
				// login.
				new AlipayPaymentHelper(new UserInfoCallback(this)).startAlipayPay(info);
			} else {
				LotteryUtils.showMessage("" + result.getMessage());
			}
		}
	}

	@Override
	protected boolean shouldLoad() {
		return false;
	}

	@Override
	public byte getState(Class toPage) {
		return 2;
	}

	/**
	 * Looks up every widget in view, makes this page the click listener of each tappable one,
	 * prefills the cached login name and finally adds the text watchers.
	 */
	public void initViews() {
		titleText = (TextView) view.findViewById(R.id.title);
		// The title is set here before the panels are known, and showLoggedIn sets it again on
		// every switch.
		if (LotteryConfig.isLoggedIn()) {
			titleText.setText("我的彩票");
		} else {
			titleText.setText("登录乐彩");
		}
		loggedOutLayout = (LinearLayout) view.findViewById(R.id.logout_layout);
		loggedInLayout = (LinearLayout) view.findViewById(R.id.login_layout);
		usernameInput = (EditText) view.findViewById(R.id.username);
		passwordInput = (EditText) view.findViewById(R.id.password);
		clearUsernameButton = (ImageView) view.findViewById(R.id.clear_username);
		clearUsernameButton.setOnClickListener(this);
		clearPasswordButton = (ImageView) view.findViewById(R.id.clear_password);
		clearPasswordButton.setOnClickListener(this);
		loginButton = (Button) view.findViewById(R.id.login_btn);
		loginButton.setOnClickListener(this);
		registerText = (TextView) view.findViewById(R.id.register_btn);
		registerText.setOnClickListener(this);
		forgotPasswordText = (TextView) view.findViewById(R.id.forgot_password);
		forgotPasswordText.setOnClickListener(this);
		helpText = (TextView) view.findViewById(R.id.help_text);
		helpText.setOnClickListener(this);
		userNameText = (TextView) view.findViewById(R.id.user_name);
		balanceText = (TextView) view.findViewById(R.id.balance_text);
		lotteryLayout = (RelativeLayout) view.findViewById(R.id.lottery_layout);
		lotteryLayout.setOnClickListener(this);
		((Button) view.findViewById(R.id.phone_verify)).setOnClickListener(this);
		betTrackLayout = (RelativeLayout) view.findViewById(R.id.bet_track_layout);
		betTrackLayout.setOnClickListener(this);
		bindCardButton = (Button) view.findViewById(R.id.bind_bank_card_btn);
		bindCardButton.setOnClickListener(this);
		recordsButton = (Button) view.findViewById(R.id.records_btn);
		recordsButton.setOnClickListener(this);
		orderLayout = (RelativeLayout) view.findViewById(R.id.order_layout);
		orderLayout.setOnClickListener(this);
		couponLayout = (RelativeLayout) view.findViewById(R.id.coupon_layout);
		couponLayout.setOnClickListener(this);
		messageLayout = (RelativeLayout) view.findViewById(R.id.message_layout);
		messageLayout.setOnClickListener(this);
		settingsLayout = (RelativeLayout) view.findViewById(R.id.settings_layout);
		settingsLayout.setOnClickListener(this);
		bankCardLayout = (RelativeLayout) view.findViewById(R.id.bank_card_layout);
		bankCardLayout.setOnClickListener(this);
		helpLayout = (RelativeLayout) view.findViewById(R.id.help_layout);
		helpLayout.setOnClickListener(this);
		logoutButton = (Button) view.findViewById(R.id.logout_btn);
		logoutButton.setOnClickListener(this);
		unpaidBadgeIcon = (ImageView) view.findViewById(R.id.unpaid_bg_button);
		unpaidCountText = (TextView) view.findViewById(R.id.unpaid_button);
		// Overwrites the static noticeImage with this instance's widget.
		noticeImage = (ImageView) view.findViewById(R.id.notice_img);
		String loginName = LotteryUtils.getCachedLoginName();
		// The name is set before bindTextWatchers runs, so no watcher fires for it, and the clear
		// button has to be shown by hand here.
		if (!TextUtils.isEmpty(loginName)) {
			clearUsernameButton.setVisibility(View.VISIBLE);
			usernameInput.setText(loginName);
		}

		// Must come after the inputs and clear buttons are found, because PasswordWatcher's
		// constructor reads clearPasswordButton and passwordInput from the page.
		bindTextWatchers();
		view.findViewById(R.id.new_login_item3).setOnClickListener(this);
	}

	/**
	 * Each call adds another pair of watchers rather than replacing the old ones, because
	 * addTextChangedListener appends.
	 */
	public void bindTextWatchers() {
		usernameInput.addTextChangedListener(new UsernameWatcher(this));
		passwordInput.addTextChangedListener(new PasswordWatcher(this));
	}

	/**
	 * Checks for an empty username, then an empty password, then a length of 6 to 16 inclusive.
	 * Only then does it save the name, clear the session key and send the login. The name is saved
	 * before the server answers. LoginPage's form logs in through it too.
	 */
	static void doLogin(EditText usernameInput, EditText passwordInput, BasePage page) {
		final String username = usernameInput.getText().toString();
		final String password = passwordInput.getText().toString();
		if (TextUtils.isEmpty(username)) {
			LotteryUtils.showMessage("请输入用户名");
			usernameInput.requestFocus();
		} else if (TextUtils.isEmpty(password)) {
			LotteryUtils.showMessage("请输入密码");
			passwordInput.requestFocus();
		} else {
			if (password.length() >= 6 && password.length() <= 16) {
				LotteryUtils.saveCachedLoginName(username);
				// The session key is emptied before the request goes out, whatever the server
				// later answers.
				LotteryConfig.currentSessionKey = "";
				// The request runs asynchronously; for this page the answer is handled in the
				// UserInfoResult branch of onSuccess, or in onError, and both dismiss the progress
				// shown next.
				UserInfoHttpService.login(username, password, page);
				LotteryUtils.hideKeyboard(page.view);
				LotteryUtils.showProgress("正在登录...");
			} else {
				// For example, a 5- or 17-character password is rejected here and the field
				// cleared; the length counts chars, not bytes.
				LotteryUtils.showMessage("密码必须6-16个字符。");
				passwordInput.requestFocus();
				passwordInput.setText(null);
			}
		}
	}

	/**
	 * Clearing the flag makes the next applyUserInfo a plain refresh, with no toast and no sign
	 * key update.
	 */
	public void resetLoginFlag() {
		justLoggedIn = false;
	}

	// 加载用户信息
	public void refreshPage() {
		// Resets the left menu busy flag, the bet multiple and the append setting on every call,
		// whether logged in or not.
		SlidingMenuPage.getInstance().leftFragment.isBusy = false;
		LotteryConfig.betMultiple = 1;
		LotteryConfig.appendBetEnabled = false;
		if (LotteryConfig.isLoggedIn()) {
			showLoggedIn(true);
			// The request is asynchronous and the flag is cleared right after sending, so when the
			// response reaches applyUserInfo it counts as a refresh, not a login.
			UserInfoHttpService.findByUid(LotteryConfig.loggedInUserId, this);
			justLoggedIn = false;

			// Paints the cached values immediately; applyUserInfo repaints them once the findByUid
			// response arrives.
			userNameText.setText(LotteryConfig.loginUserName);
			NumberFormat numberFormat = NumberFormat.getNumberInstance();
			numberFormat.setMaximumFractionDigits(2);
			String balanceStr = "";
			if (!TextUtils.isEmpty(LotteryConfig.totalBalanceText)) {
				balanceStr = numberFormat.format(Double.parseDouble(LotteryConfig.totalBalanceText));
			}
			balanceText.setText(balanceStr + "元");
			if (!TextUtils.isEmpty(LotteryConfig.unpaidOrderCountText)) {
				unpaidCountText.setText(LotteryConfig.unpaidOrderCountText);
				unpaidCountText.setVisibility(View.VISIBLE);
				unpaidBadgeIcon.setVisibility(View.VISIBLE);
			} else {
				unpaidCountText.setVisibility(View.GONE);
				unpaidBadgeIcon.setVisibility(View.GONE);
			}
		} else {
			showLoggedIn(false);
			String loginName = LotteryUtils.getCachedLoginName();
			if (!TextUtils.isEmpty(loginName)) {
				clearUsernameButton.setVisibility(View.VISIBLE);
				usernameInput.setText(loginName);
			}
			passwordInput.setText(null);
		}
		// Shows the notice image when isLoggedOutFlag is set; any click on this page hides it and
		// clears the flag.
		if (LotteryConfig.isLoggedOutFlag) {
			noticeImage.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Wipes the cached bet, win and pending lists, the selection state, the visible account data
	 * and the stored uid and sign key, then shows the login form. The cached login name is kept,
	 * so the form stays prefilled.
	 */
	public void logout() {
		// The bet list caches are numbered 0 through 4, from UIUserBetList0 and total0 up to
		// UIUserBetList4 and total4.
		for (int i = 0; i < 5; i++) {
			LocalCache.getInstance().clear("UIUserBetList" + i);
			LocalCache.getInstance().clear("total" + i);
		}
		LocalCache.getInstance().clear("UIUserWinList");
		LocalCache.getInstance().clear("wintotal");

		LocalCache.getInstance().clear("UIUserWaitWinList");
		LocalCache.getInstance().clear("waitWinTotal");

		LotteryConfig.resetSelectionState();
		LotteryConfig.updatePromptPending = false;
		showLoggedIn(false);
		// With no cached name, the username field keeps whatever text it had.
		if (!TextUtils.isEmpty(LotteryUtils.getCachedLoginName())) {
			usernameInput.setText(LotteryUtils.getCachedLoginName());
		}
		passwordInput.setText(null);
		userNameText.setText(null);
		balanceText.setText(null);
		unpaidCountText.setText(null);
		// Hides the badge as INVISIBLE, which keeps its space, while applyUserInfo uses GONE.
		unpaidBadgeIcon.setVisibility(View.INVISIBLE);
		unpaidCountText.setVisibility(View.INVISIBLE);
		LotteryConfig.loggedInUserId = null;
		LocalCache.getInstance().saveString("UID", "");
		LotteryConfig.userPhoneNumber = null;
		LotteryConfig.loginUserName = null;
		LotteryConfig.userRealName = null;
		LotteryConfig.userIdCardNumber = null;
		// The sign key becomes an empty string, not null, both in memory and under SignKey in
		// LocalCache.
		LotteryConfig.userSignKey = "";
		LocalCache.getInstance().saveString("SignKey", LotteryConfig.userSignKey);
	}

	@Override
	public void onClick(View v) {
		noticeImage.setVisibility(View.GONE);
		LotteryConfig.isLoggedOutFlag = false;
		switch (v.getId()) {
			case R.id.lottery_layout:
			// lottery_layout and phone_verify share this case, and both open PhoneInfoPage.
			case R.id.phone_verify:
				LotteryConfig.userInfoReturnMode = 0;
				LotteryConfig.loginReturnMode = 0;
				SlidingMenuPage.getInstance().leftFragment.isBusy = true;
				LabelTable.mainActivity.pageManager.startPage(PhoneInfoPage.class, null);
				break;
			case R.id.register_btn:
				SlidingMenuPage.getInstance().leftFragment.isBusy = true;
				LabelTable.mainActivity.pageManager.startPage(SettingsDialog.class, null);
				break;
			case R.id.login_btn:
				// The flag is set before validation, so a rejected form still leaves it set until
				// refreshPage or resetLoginFlag clears it.
				justLoggedIn = true;
				doLogin(usernameInput, passwordInput, this);
				break;
			case R.id.clear_username:
				usernameInput.setText(null);
				usernameInput.requestFocus();
				break;
			case R.id.clear_password:
				passwordInput.setText(null);
				passwordInput.requestFocus();
				break;
			case R.id.forgot_password:
				LotteryConfig.userInfoReturnMode = 0;
				LotteryConfig.loginReturnMode = 0;
				SlidingMenuPage.getInstance().leftFragment.isBusy = true;
				LabelTable.mainActivity.pageManager.startPage(ForgetPasswordFragment.class, null);
				break;
			case R.id.new_login_item3:
				// Clears the three level strings before the sign request; the result arrives in
				// the GetSign branch of onSuccess, which starts the payment helper.
				justLoggedIn = true;
				LotteryConfig.userLevelHighFreq = "";
				LotteryConfig.userLevelNumeric = "";
				LotteryConfig.userLevelSports = "";
				GetSignHttpService.getGetSign(this);
				LotteryUtils.showProgress("正在加载数据");
				break;
			case R.id.help_text:
			case R.id.help_layout:
				SlidingMenuPage.getInstance().leftFragment.isBusy = true;
				LabelTable.mainActivity.pageManager.startPage(MoreFragment.class, null);
				break;
			case R.id.bet_track_layout:
				MobclickAgent.onEvent(LabelTable.mainActivity, "101300");
				// Copies the current formatted strings; entries can be null if no wallet data has
				// been applied yet.
				balanceSnapshot[0] = totalBalanceStr;
				balanceSnapshot[1] = cashBalanceStr;
				balanceSnapshot[2] = cardBalanceStr;
				SlidingMenuPage.getInstance().leftFragment.isBusy = true;
				LabelTable.mainActivity.pageManager.startPage(BalancePage.class, balanceSnapshot);
				break;
			case R.id.order_layout:
				MobclickAgent.onEvent(LabelTable.mainActivity, "101302");
				SlidingMenuPage.getInstance().leftFragment.isBusy = true;
				LabelTable.mainActivity.pageManager.startPage(BetRecordFragment.class, null);
				break;
			case R.id.message_layout:
				MobclickAgent.onEvent(LabelTable.mainActivity, "101301");
				SlidingMenuPage.getInstance().leftFragment.isBusy = true;
				LabelTable.mainActivity.pageManager.startPage(WinListFragment.class, null);
				break;
			case R.id.coupon_layout:
				MobclickAgent.onEvent(LabelTable.mainActivity, "101307");
				SlidingMenuPage.getInstance().leftFragment.isBusy = true;
				LabelTable.mainActivity.pageManager.startPage(WaitWinListFragment.class, null);
				break;
			case R.id.logout_btn:
				// Cancel only closes the dialog; confirm shows the logged-out message and calls
				// logout.
				LotteryUtils.showConfirmDialog("提示", "是否要退出登录?", "取消", "确定", logoutCancelListener, logoutConfirmListener);
				break;
			case R.id.bind_bank_card_btn:
				SlidingMenuPage.getInstance().leftFragment.isBusy = false;
				// A missing name or a missing ID number blocks the bank request, and the dialog
				// asks the user to complete their details first.
				if (TextUtils.isEmpty(LotteryConfig.userRealName) || TextUtils.isEmpty(LotteryConfig.userIdCardNumber)) {
					LotteryUtils.showConfirmDialog("提示", "请先完善用户信息", "取消", "确定", completeInfoCancelListener, completeInfoConfirmListener);
				} else {
					UserBankBindHttpService.userBankBindInfo(LotteryConfig.loggedInUserId, this);
					LotteryUtils.showProgress("正在获取数据...");
					// Cleared right after sending; the response in onSuccess refills it only for
					// lock status 0.
					boundCardNumbers.clear();
				}
				break;
			case R.id.records_btn:
				// Passes the login name, which is null after logout.
				LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
				break;
			case R.id.bank_card_layout:
				SlidingMenuPage.getInstance().leftFragment.isBusy = true;
				String withDrawInfo = null;
				if (TextUtils.isEmpty(LotteryConfig.loginUserName)) {
					withDrawInfo = null;
				} else {
					// Comma-joined account fields, e.g. u1,R,ID,P, where a null field appears as
					// the text null; an empty login name sends null instead.
					withDrawInfo = LotteryConfig.loginUserName + "," + LotteryConfig.userRealName + "," + LotteryConfig.userIdCardNumber + "," + LotteryConfig.userPhoneNumber;
				}
				LabelTable.mainActivity.pageManager.startPage(PaypwdFragment.class, withDrawInfo);
				break;
			case R.id.settings_layout:
				MobclickAgent.onEvent(LabelTable.mainActivity, "101305");
				LabelTable.mainActivity.pageManager.startPage(UnpaidBetListFragment.class, null);
				break;
			default:
				break;
		}
	}
}
