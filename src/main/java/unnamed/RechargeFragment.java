/*
 * Shows a confirmation page for a recharge held in an AccountItem, computes the fee and net
 * amount, and on confirm submits the recharge through IvrRechargeHttpService with itself as the
 * callback. The confirm button stays disabled while a request is pending and is re-enabled by
 * onError or by the failure alert's listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.service.user.trade.IvrRechargeHttpService;
import com.umeng.analytics.MobclickAgent;
import com.veldevan.main.R;

public class RechargeFragment extends BasePage
		implements
			View.OnClickListener {

	/************************************************************
	 * UI Elements
	 *************************************************************/
	private TextView titleView;
	private ImageView backButton;
	private TextView bankNameView;
	/**
	 * Keeps at most two decimals: if the third fraction digit is below 5 the rest is cut,
	 * otherwise BigDecimal rounds half up, which can carry into the integer part. Examples:
	 * "1.0049" gives "1.00", "9.995" gives "10.00", "1.5" stays "1.5", and strings with no dot, or
	 * with the dot first, come back unchanged.
	 */
	public String formatAmount(String strAmount)
	{
		String newAmount = "";
		String first = "";
		String second = "";
		
		if(strAmount.indexOf(".") > 0)
		{
			first = strAmount.substring(0, strAmount.indexOf("."));
			second = strAmount.substring(strAmount.indexOf(".")+1);
			
			if(second.length() > 2)
			{
				if(Integer.parseInt(String.valueOf(second.charAt(2))) < 5)
				{
					second = second.substring(0, 2);
				}
				else
				{
					// round half up to two decimals, carrying into higher digits
					return new BigDecimal(first + "." + second).setScale(2, RoundingMode.HALF_UP).toPlainString();
				}
			}
			newAmount = first+"."+second;
		}
		else
		{
			newAmount = strAmount;
		}
		
		
		
		return newAmount;
	}

	private TextView accountTypeView;
	private TextView payerNameView;
	private TextView phoneView;
	private TextView totalView;
	private TextView idNumberView;
	private TextView amountView;
	private TextView feeView;
	/**
	 * Package-visible so FailClickListener can re-enable it.
	 */
	Button confirmButton;
	/**
	 * Replaced by the object passed to onLoadView when that is not null.
	 */
	private AccountItem userInfo = new AccountItem();
	private String amountText;

	/************************************************************
	 * Callbacks Listener
	 *************************************************************/
	DialogInterface.OnClickListener cancelListener = new CancelClickListener2(
			this);

	DialogInterface.OnClickListener failListener = new FailClickListener(
			this);

	DialogInterface.OnClickListener successListener = new RechargeSuccessClickListener(
			this);

	/************************************************************
	 * Inherit Override
	 *************************************************************/
	@Override
	protected void onCreate() {
	}

	/**
	 * Views must exist before fillData and bindListeners use them, so the order of these three
	 * calls matters.
	 */
	@Override
	public void onLoadView(Object data) {
		if (data != null) {
			userInfo = (AccountItem) data;
		}
		initViews();
		fillData();
		bindListeners();
	}

	@Override
	protected void onEvent(byte event, Object message) {
	}

	@Override
	protected void onResume() {
	}

	@Override
	public void onPause() {
	}

	/**
	 * Network failure: closes the progress dialog, shows a toast and re-enables confirm so the
	 * user can retry.
	 */
	@Override
	public void onError(@SuppressWarnings("rawtypes") Class clazz,
			int code) {
		LotteryUtils.dismissProgress();
		Toast.makeText(LabelTable.appContext,
				"网络连接失败!", 1000).show();
		confirmButton.setClickable(true);
	}

	/**
	 * A success code shows the notice with successListener; any other code shows the server
	 * message with failListener, which re-enables confirm.
	 */
	@Override
	public void onSuccess(
			@SuppressWarnings("rawtypes") Class clazz,
			ApiResult result) {
		LotteryUtils.dismissProgress();
		if (result.getCode() == ResultCode.SUCCESS
				.getCode()) {
			LotteryUtils
					.showAlert(
							"充值请求已发送...,请耐心等待中国银联02096585的来电，并按照语音提示输入银行卡密码完成支付。",
							"确定", successListener);
		} else {
			LotteryUtils.showAlert(""
					+ result.getMessage(), "确定",
					failListener);
		}
	}

	/**
	 * Pops the top page from the main activity's page manager before returning true.
	 */
	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager
				.popPage(null);
		return true;
	}

	/************************************************************
	 * Internal Method
	 *************************************************************/
	public void initViews() {
		view = inflate(R.layout.fragment_tiwanwc);
		titleView = (TextView) view
				.findViewById(R.id.title);
		titleView.setText("确认充值");
		backButton = (ImageView) view
				.findViewById(R.id.top_left_button);
		backButton.setOnClickListener(this);
		bankNameView = (TextView) view
				.findViewById(R.id.bank_name);
		accountTypeView = (TextView) view
				.findViewById(R.id.account_type);
		payerNameView = (TextView) view
				.findViewById(R.id.payer_name);
		phoneView = (TextView) view
				.findViewById(R.id.payer_phone);
		totalView = (TextView) view
				.findViewById(R.id.total_amount);
		idNumberView = (TextView) view
				.findViewById(R.id.account_number);
		feeView = (TextView) view
				.findViewById(R.id.service_fee);
		amountView = (TextView) view
				.findViewById(R.id.recharge_amount);
		confirmButton = (Button) view
				.findViewById(R.id.confirm);
		// Made clickable each time the page is built, since onClick turns it off.
		confirmButton.setClickable(true);

	}
	/**
	 * getKind() is parsed as an integer amount; a non-numeric value throws NumberFormatException.
	 */
	public void fillData() {
		int tmpAccount = 0;
		amountView.setText(""
				+ Integer.parseInt(userInfo
						.getKind()));
		bankNameView.setText(LotteryConfig.userRealName);
		accountTypeView
				.setText(LotteryConfig.userIdCardNumber);
		payerNameView.setText(userInfo.getCode());
		phoneView.setText(userInfo.getValue());
		idNumberView.setText(userInfo
				.getCategory());
		tmpAccount = Integer.parseInt(userInfo
				.getKind());
		String fee;
		
		// Up to 125 a flat fee of 1 is taken: 100 gives fee "1.00" and net "99.00". Above 125 the
		// fee is 0.8% and the net 99.2%, computed in double and trimmed by formatAmount.
		if(tmpAccount <= 125)
		{
			fee = "1.00";
			amountText = ""+(Integer.parseInt(userInfo
					.getKind())-1)+".00";
		}
		else
		{
			fee = String.valueOf(tmpAccount*0.008);
			amountText = String.valueOf(tmpAccount*0.992);
		}
		feeView.setText(formatAmount(fee)+ " 元");
		totalView.setText(formatAmount(amountText)+ " 元");
	}

	public void bindListeners() {
		confirmButton.setOnClickListener(this);
	}

	/**
	 * Confirm sends the request with this fragment as callback, shows progress, logs an analytics
	 * event, and disables itself so repeat taps cannot resubmit until a failure path re-enables
	 * it; back pops the page.
	 */
	@Override
	public void onClick(View v) {
		if (v == confirmButton) {
			IvrRechargeHttpService.ivr(
					LotteryConfig.loggedInUserId,
					userInfo.getKind(),
					userInfo.getValue(),
					userInfo.getDetail(),
					userInfo.getCategory(),
					userInfo.getTag(),
					userInfo.getExtra(), this);
			LotteryUtils.showProgress("正在提交...");
			MobclickAgent.onEvent(
					LabelTable.mainActivity,
					"100411");
			confirmButton.setClickable(false);
		} else if (v == backButton) {
			LabelTable.mainActivity.pageManager
					.popPage(null);
		}
	}
}
