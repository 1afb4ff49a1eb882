/*
 * Alipay recharge page. It loads help text and amount limits from the server, falls back to a
 * local cache and then to built-in defaults, and checks the typed amount against those limits
 * before asking for confirmation. A confirmed order's fields are joined into a key="value" string
 * and handed to PayEnvChecker, which reports back through onResult. The text before "&sign=" and
 * the signature after it then go to a server check, and the check's reply shows a final alert. The
 * listener fields route dialog buttons back to this page, mostly to toggle submitButton, and
 * payState decides whether a returned order may launch the payment.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.RechargeInfoType;
import com.zenletix.core.model.type.RechargePartType;
import com.zenletix.core.model.user.trade.RechargeInfo;
import com.zenletix.core.model.user.trade.RechargeOrder;
import com.zenletix.core.service.user.trade.AlipaySignCheckHttpService;
import com.zenletix.core.service.user.trade.RechargeInfoHttpService;
import com.zenletix.core.service.user.trade.RechargeOrderHttpService;
import com.veldevan.main.R;

public class AlipayRechargeFragment extends BasePage implements View.OnClickListener, ResultCallback {

	private TextView titleText;
	private ImageView backButton;
	/**
	 * Package-private so the dialog listeners can enable and disable it; it stays disabled while
	 * an order or signature check is pending.
	 */
	Button submitButton;
	EditText amountInput;

	private TextView tipText;

	private TextView helpText;
	/**
	 * A new checker is created for each launch, and onPause cancels only the most recent one.
	 */
	private PayEnvChecker helper;

	/**
	 * While this is 0, a returned order launches the payment. onResume sets it to 1, and onCreate
	 * or onEvent put it back to 0.
	 */
	private int payState = 0;
	private String helpContent = "•将从您的支付宝账户扣款，支付宝充值无需手续费。 \n"
			+ "•为保障您的账户安全，需安装支付宝安全控件，请根据提示安装。 \n"
			+ "•支付宝客服：95188";
	private String amountHint = "10-2000元";
	/**
	 * Inclusive bounds checked in onClick, replaced by server data or by the strMin3/strMax3 cache
	 * entries.
	 */
	private int smallAmount = 10;
	private int bigAmount = 2000;

	@Override
	protected void onCreate() {

		submitButton.setEnabled(true);
		payState = 0;
	}

	@Override
	protected void onEvent(byte eventCode, Object arg) {

		submitButton.setEnabled(true);
		payState = 0;
	}

	/**
	 * The payment result text arrives in errorMessage. A null or empty message, or one without
	 * "&sign=", ends here with the button re-enabled.
	 */
	@Override
	public void onResult(int code, int errorCode, String errorMessage,
			Object tag) {

		submitButton.setEnabled(true);
		LotteryUtils.ignore(errorMessage);
		if (errorMessage != null && !errorMessage.equals("")) {
			// 拆分支付结果与签名，提交服务端校验
			int sign_indexof = errorMessage.indexOf("&sign=");
			if (sign_indexof < 0) {
				return;
			}
			String subject = errorMessage.substring(0, sign_indexof);
			String sign = errorMessage.substring(sign_indexof + 6,
					errorMessage.length());
			AlipaySignCheckHttpService.alipaySignCheck(
					LotteryConfig.loggedInUserId, subject, sign, this);
			// Disabled again until the signature check's reply reaches onSuccess or onError.
			submitButton.setEnabled(false);
			LotteryUtils.showProgress("正在发送请求...");
		}
	}

	/**
	 * Any failed request re-enables submit and applies cached help, hint and limits. The cached
	 * limit strings were stored only after they parsed in onSuccess.
	 */
	@Override
	public void onError(Class cls, int errorCode) {

		submitButton.setEnabled(true);
		LotteryUtils.dismissProgress();
		Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("help3"))) {
			helpContent = LocalCache.getInstance().getString("help3");
			helpText.setText(helpContent);
		}
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("inputInfo3"))) {
			amountHint = LocalCache.getInstance().getString("inputInfo3");
			amountInput.setHint(amountHint);
		}
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMin3"))) {
			smallAmount = Integer.parseInt(LocalCache.getInstance().getString("strMin3"));
		}
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMax3"))) {
			bigAmount = Integer.parseInt(LocalCache.getInstance().getString("strMax3"));
		}
	}

	@Override
	public void onSuccess(Class cls, ApiResult result) {

		LotteryUtils.dismissProgress();
		// Three reply types share this callback and are told apart by their result class.
		if (RechargeOrderHttpService.RechargeOrderResult.class.equals(cls)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode()
					&& result.firstModel() != null) {
				RechargeOrder item = (RechargeOrder) result.firstModel();
				// Produces partner="P"&seller="S"&...&sign_type="RSA", with every order field
				// value wrapped in double quotes.
				String orderInfo = "partner=" + "\"" + item.getParterId()
						+ "\"";
				orderInfo += "&seller=" + "\"" + item.getAccount() + "\"";
				orderInfo += "&out_trade_no=" + "\"" + item.getOrderId() + "\"";
				orderInfo += "&subject=" + "\"" + item.getName() + "\"";
				orderInfo += "&body=" + "\"" + item.getDescription() + "\"";
				orderInfo += "&total_fee=" + "\"" + item.getAmount() + "\"";
				orderInfo += "&notify_url=" + "\"" + item.getNotifyUrl() + "\"";
				orderInfo += "&sign=" + "\"" + item.getSign() + "\"";
				orderInfo += "&sign_type=" + "\"" + "RSA" + "\"";
				LotteryUtils.ignore(orderInfo);
				// The payment only launches while payState is 0, but the button is re-enabled
				// either way.
				if (payState == 0) {
					launchAlipay(orderInfo);
				}
				submitButton.setEnabled(true);
			} else {
				submitButton.setEnabled(true);
				String text = result.getMessage();
				if (result.getMessage() == null
						|| "".equals(result.getMessage())) {
					// Used when the server message is null or empty.
					text = "充值失败";
				}
				LotteryUtils.showMessage(text);
			}
		} else if (AlipaySignCheckHttpService.AlipaySignCheckResult.class.equals(cls)) {
			// Both outcomes show an alert whose button runs successListener; the failure text adds
			// the server message.
			if (result.getCode() == ResultCode.SUCCESS.getCode()) {
				LotteryUtils.showAlert(
						"充值请求已发送, 稍后请查看账户余额,"
								+ "若到账金额有误，请联系示例应用客服：400-000-0000",
						"确定", successListener);
			} else {
				LotteryUtils.showAlert("充值请求已发送," + result.getMessage(), "确定",
						successListener);
			}
		} else if (RechargeInfoHttpService.RechargeInfoResult.class.equals(cls)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode()) {
				// Items are HELP or AMOUNT entries. A null item returns from the whole method, so
				// the items after it are skipped.
				for (int i = 0; i < result.allModel().size(); i++) {
					RechargeInfo info = (RechargeInfo) result.allModel().get(i);
					if (info == null) {
						return;
					}
					if (info.getRechargeInfoType().equals(
							RechargeInfoType.HELP)) {
						// Precedence: a non-empty server text, then a non-empty cached text, then
						// the current field value.
						String strHelp = info.getContent();
						if (TextUtils.isEmpty(strHelp)) {
							if (!TextUtils.isEmpty(LocalCache.getInstance()
									.getString("help3"))) {
								helpContent = LocalCache.getInstance().getString("help3");
							}
						} else {
							helpContent = strHelp;
						}
						helpText.setText(helpContent);
						// A non-empty server value is cached and replaces the earlier cached text.
						LocalCache.getInstance().saveNonEmptyString("help3", strHelp);
					}
					if (info.getRechargeInfoType().equals(
							RechargeInfoType.AMOUNT)) {
						String strAmount = info.getContent();
						String strMin = info.getAmountMini();
						String strMax = info.getAmountMax();

						if (TextUtils.isEmpty(strAmount)) {
							if (!TextUtils.isEmpty(LocalCache.getInstance()
									.getString("inputInfo3"))) {
								amountHint = LocalCache.getInstance().getString("inputInfo3");
							}
						} else {
							amountHint = strAmount;
						}
						amountInput.setHint(amountHint);

						// With strMin empty and strMin3 cached as "20", smallAmount becomes 20. A
						// server value of "50" wins instead and is cached below.
						if (TextUtils.isEmpty(strMin)) {
							if (!TextUtils.isEmpty(LocalCache.getInstance()
									.getString("strMin3"))) {
								smallAmount = Integer.parseInt(LocalCache.getInstance().getString("strMin3"));
							}
						} else {
							smallAmount = Integer.parseInt(strMin);
						}
						if (TextUtils.isEmpty(strMax)) {
							if (!TextUtils.isEmpty(LocalCache.getInstance()
									.getString("strMax3"))) {
								bigAmount = Integer.parseInt(LocalCache.getInstance().getString("strMax3"));
							}
						} else {
							bigAmount = Integer.parseInt(strMax);
						}
						
						// These saves come after the parses above, so a limit that failed to parse
						// never reaches the cache.
						LocalCache.getInstance().saveNonEmptyString("inputInfo3", strAmount);
						LocalCache.getInstance().saveNonEmptyString("strMin3", strMin);
						LocalCache.getInstance().saveNonEmptyString("strMax3", strMax);
					}
				}
			} else {
				LotteryUtils.showMessage("" + result.getMessage());
			}
		}
	}

	/**
	 * Creates a checker with this page as its callback, and stores the installed flag read before
	 * pay back into the checker after pay. If payState is already 1, the payment is cancelled and
	 * the state is reset.
	 */
	private void launchAlipay(String orderInfo) {
		helper = new PayEnvChecker(LabelTable.mainActivity);
		helper.setCallback(this);
		boolean update = helper.isAlipayInstalled();
		helper.pay(orderInfo);
		helper.setAlipayInstalled(update);
		if (payState == 1) {
			if (helper != null) {
				helper.cancel();
			}
			payState = 0;
			submitButton.setEnabled(true);
		}
	}

	/**
	 * The info request goes out first, and its reply handler writes to helpText and amountInput,
	 * which are assigned later in this same method.
	 */
	@Override
	protected void onLoadView(Object param) {

		//数据更新
		RechargeInfoHttpService.findByRechargePartType(RechargePartType.ALIPAY, this);
		
		view = inflate(R.layout.recharge_alipay_view);
		titleText = (TextView) view.findViewById(R.id.page_title);
		titleText.setText("支付宝");
		backButton = (ImageView) view.findViewById(R.id.page_back_btn);
		backButton.setOnClickListener(this);

		tipText = (TextView) view.findViewById(R.id.recharge_tip_text);
		tipText.setText(LotteryConfig.loginUserName);

		amountInput = (EditText) view.findViewById(R.id.recharge_alipay_input);
		submitButton = (Button) getView().findViewById(R.id.recharge_alipay_button);
		submitButton.setOnClickListener(this);

		helpText = (TextView) view.findViewById(R.id.recharge_help_text);
		helpText.setText(helpContent);
	}

	@Override
	protected void onResume() {

		LotteryUtils.hideKeyboard(view);
		payState = 1;
	}

	/**
	 * Cancels the latest checker, but only if a payment was ever launched.
	 */
	@Override
	protected void onPause() {

		if (helper != null) {
			helper.cancel();
		}
	}

	/**
	 * Handles back by popping this page and returning true.
	 */
	@Override
	protected boolean shouldLoad() {

		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	/**
	 * Submit checks the amount against the inclusive range before any request. With 10-2000, "5"
	 * and "2500" raise alerts and "100" opens the confirm dialog, and every alert's button
	 * re-enables submit through retryListener.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.page_back_btn:
			LabelTable.mainActivity.pageManager.popPage(null);
			break;
		case R.id.recharge_alipay_button:
			LotteryUtils.hideKeyboard(view);
			String amount = amountInput.getText().toString();
			if (amountInput != null && !amount.equals("")) {
				if (Integer.parseInt(amount) >= smallAmount) {
					if (Integer.parseInt(amount) <= bigAmount) {
					LotteryUtils.showConfirmDialog("充值", "确认支付", "取消",
							"确认", cancelListener, confirmListener);
					} else {
						LotteryUtils.showAlert("充值金额不能大于" + bigAmount + "元", "确定", retryListener);
					}
				} else {
					LotteryUtils.showAlert("充值金额不能小于" + smallAmount + "元", "确定", retryListener);
				}
			} else {
				LotteryUtils.showAlert("请输入正确的充值金额", "确定", retryListener);
			}
			break;
		}
	}

	/**
	 * Each listener keeps this page to reach submitButton and amountInput, and all of them are
	 * built with the instance.
	 */
	DialogInterface.OnClickListener dismissListener = new AlipayDismissListener(this);

	DialogInterface.OnClickListener confirmListener = new AlipayConfirmListener(this);

	DialogInterface.OnClickListener cancelListener = new AlipayCancelListener(this);

	DialogInterface.OnClickListener retryListener = new AlipayRetryListener(this);

	DialogInterface.OnClickListener successListener = new AlipaySuccessListener(this);
}
