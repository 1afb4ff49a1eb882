/*
 * Page that collects a user name, ID card number and phone number, checks them locally, and
 * submits a password-reset request. onLoadView builds the view and wires the clicks. The submit
 * click validates the fields and starts the request with a progress indicator. onSuccess or
 * onError close that indicator and report the outcome, and a confirmed reset or the back button
 * pops the page.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.service.user.UserInfoHttpService;

public class ForgetPasswordFragment extends BasePage implements
		View.OnClickListener {

	private TextView titleText;
	private ImageView retunBack;
	/**
	 * Bound in onLoadView and read by the click and result handlers.
	 */
	private EditText phone, userName, idCard;
	private Button submit;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_back:
			// Back navigation goes through shouldLoad, which pops this page.
			shouldLoad();
			break;
		// The checks run in this order: user name, ID, ID length, phone, phone format. The first
		// failure shows a message and returns, so nothing is sent until all pass.
		case R.id.submit:
			String mUserName = userName.getText().toString().trim();
			String mIdCard = idCard.getText().toString().trim();
			String mPhone = phone.getText().toString().trim();
			if (userName == null || mUserName.equals("")) {
				LotteryUtils.showMessage("请输入用户名");
				return;
			}
			if (idCard == null || mIdCard.equals("")) {
				LotteryUtils.showMessage("请输入身份证号");
				return;
			}

			// ID card numbers are either 15 or 18 characters long
			if (mIdCard.length() == 15
					|| mIdCard.length() == 18) {

			} else {
				LotteryUtils.showMessage("身份证号码格式不正确");
				return;
			}

			if (phone == null || mPhone.equals("")) {
				LotteryUtils.showMessage("请输入手机号码");
				return;
			}

			if (LotteryUtils.isValidPhone(mPhone)) {
			} else {
				LotteryUtils.showMessage("手机号码格式不正确");
				return;
			}

			// The progress indicator shown after this call is dismissed by both onSuccess and
			// onError.
			UserInfoHttpService.forgetPassword(mUserName, mIdCard, mPhone, this);
			LotteryUtils.showProgress("正在提交数据...");
			LotteryUtils.hideKeyboard(view);
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(Class type, ApiResult result) {
		LotteryUtils.dismissProgress();
		LotteryUtils.hideKeyboard(view);
		if (result.getCode() == 0) {
			String mPhone, secret;
			// The phone is read again from the field, so the mask reflects its current text; for
			// 13812345678 the secret is 138****5678.
			mPhone = phone.getText().toString().trim();
			// keep the first three and last four digits of the phone number
			secret = mPhone.substring(0, 3) + "****"
					+ mPhone.substring(mPhone.length() - 4, mPhone.length());
			LotteryUtils.showAlert("您的新密码已通过短信发送到您的手机" + secret + "，请尽快登录并修改密码。",
					"确定", confirmListener);

		} else if (!TextUtils.isEmpty(result.getMessage())) {
			LotteryUtils.showMessage(result.getMessage());
		}
	}

	@Override
	public void onError(Class type, int errorType) {
		LotteryUtils.dismissProgress();
		LotteryUtils.hideKeyboard(view);
		LotteryUtils.showMessage("网络连接失败");
	}

	/**
	 * Alert button handler after a successful reset; it returns to the previous page.
	 */
	DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			LabelTable.mainActivity.pageManager.popPage(null);
		}
	};

	@Override
	protected void onCreate() {

	}

	@Override
	protected void onLoadView(Object data) {
		view = inflate(R.layout.forget_password);

		titleText = (TextView) view.findViewById(R.id.title);
		titleText.setText("找回密码");

		retunBack = (ImageView) view.findViewById(R.id.return_back);
		retunBack.setOnClickListener(this);

		userName = (EditText) view.findViewById(R.id.lost_password_username);
		idCard = (EditText) view.findViewById(R.id.lost_password_id_num);
		phone = (EditText) view.findViewById(R.id.lost_password_phone_num);

		submit = (Button) view.findViewById(R.id.submit);
		submit.setOnClickListener(this);
	}

	@Override
	protected void onEvent(byte event, Object data) {

	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager.popPage(null);
		// The page is popped as a side effect before true is returned.
		return true;
	}
}
