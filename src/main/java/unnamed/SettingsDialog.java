/*
 * Validates the register form in submit, sends the request and shows progress. onSuccess dismisses
 * the progress, applies the returned user as a login and offers to complete identity details, or
 * shows the server message. The three dialog listeners are created with the page and hold it.
 * Back, reset and the back button all leave through shouldLoad.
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
import com.zenletix.core.model.user.UserInfo;
import com.zenletix.core.service.user.UserInfoHttpService;

/**
 * Register page, opened from the user centre (param null) and from LoginPage (param "login"). It
 * registers with UserInfoHttpService.rigister and takes the new account as a login, then asks to
 * complete the identity details: ValueClickListener opens PhoneInfoPage in its place,
 * CompleteInfoLaterListener goes back (past the login page too when it came from there).
 */
public class SettingsDialog extends BasePage implements View.OnClickListener {
	private TextView titleText;
	private ImageView backButton;
	/** 用户名 */
	EditText valueEdit;
	/** 密码, kept free of Chinese characters by NoChineseTextWatcher */
	EditText editText;
	View clearButton;
	private EditText confirmEdit;
	private Button submitButton;
	/** "login" when opened from LoginPage */
	String loginType;

	DialogInterface.OnClickListener dismissListener = new RegisterAlertDismissListener(this);
	DialogInterface.OnClickListener laterListener = new CompleteInfoLaterListener(this);
	DialogInterface.OnClickListener completeInfoListener = new ValueClickListener(this);

	@Override
	protected void onCreate() {
	}

	@Override
	protected void onEvent(byte eventType, Object param) {
	}

	@Override
	protected void onLoadView(Object param) {
		// Any non-null param is kept as its text; with no param loginType stays null.
		loginType = param != null ? param.toString() : null;
		view = inflate(R.layout.register_page);
		titleText = (TextView) view.findViewById(R.id.register_title);
		titleText.setText("注册");
		backButton = (ImageView) view.findViewById(R.id.register_back);
		backButton.setOnClickListener(this);
		valueEdit = (EditText) view.findViewById(R.id.register_username);
		editText = (EditText) view.findViewById(R.id.register_password);
		editText.addTextChangedListener(new NoChineseTextWatcher(this));
		clearButton = view.findViewById(R.id.register_clear_password);
		clearButton.setOnClickListener(this);
		confirmEdit = (EditText) view.findViewById(R.id.register_password_again);
		submitButton = (Button) view.findViewById(R.id.register_submit);
		submitButton.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {
	}

	@Override
	protected boolean shouldLoad() {
		// Hides the keyboard before popping one page; always returns true.
		LotteryUtils.hideKeyboard(view);
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	/**
	 * Clears the form and leaves the page.
	 */
	public void reset() {
		// Setting null text empties each field; shouldLoad then leaves the page, so reset also
		// exits.
		valueEdit.setText(null);
		editText.setText(null);
		confirmEdit.setText(null);
		shouldLoad();
	}

	public void submit() {
		// Only the username is trimmed; password and confirmation are compared exactly, so a
		// trailing space counts as a character.
		String username = valueEdit.getText().toString().trim();
		String password = editText.getText().toString();
		String confirm = confirmEdit.getText().toString();
		// Checks run in this order and only the first failure is shown, each alert closed by
		// dismissListener.
		if (TextUtils.isEmpty(username)) {
			LotteryUtils.showAlert("请输入用户名", "确定", dismissListener);
		} else if (TextUtils.isEmpty(password)) {
			LotteryUtils.showAlert("请输入密码", "确定", dismissListener);
		} else if (password.length() < 6 || password.length() > 16) {
			LotteryUtils.showAlert("密码必须6-16个字符。", "确定", dismissListener);
		} else if (TextUtils.isEmpty(confirm)) {
			LotteryUtils.showAlert("请输入确认密码", "确定", dismissListener);
		} else if (!password.equals(confirm)) {
			LotteryUtils.showAlert("两次输入的密码不一致", "确定", dismissListener);
		} else {
			LotteryUtils.hideKeyboard(view);
			// The request is sent before the progress shows; onSuccess dismisses it.
			UserInfoHttpService.rigister(username, password, this);
			LotteryUtils.showProgress("正在注册...");
		}
	}

	@Override
	public void onClick(View v) {
		// Views are compared by identity, not by id.
		if (v == backButton) {
			shouldLoad();
		} else if (v == clearButton) {
			// Clears only the password field and moves focus to it.
			editText.setText(null);
			editText.requestFocus();
		} else if (v == submitButton) {
			submit();
		}
	}

	@Override
	public void onSuccess(Class tag, ApiResult result) {
		LotteryUtils.dismissProgress();
		// Results of any other type only dismiss the progress.
		if (UserInfoHttpService.UserInfoResult.class.equals(tag)) {
			// Success needs both the success code and a returned model; otherwise a non-empty
			// server message is shown, and nothing is shown when it is empty.
			if (result.getCode() == ResultCode.SUCCESS.getCode() && result.firstModel() != null) {
				LoginPage.applyLogin((UserInfo) result.firstModel());
				// laterListener answers "以后再说" and completeInfoListener answers "去完善".
				LotteryUtils.showConfirmDialog("注册成功", "是否现在完善身份信息?", "以后再说", "去完善",
						laterListener, completeInfoListener);
			} else if (!TextUtils.isEmpty(result.getMessage())) {
				LotteryUtils.showMessage(result.getMessage());
			}
		}
	}
}
