package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.user.UserInfo;
import com.zenletix.core.service.user.UserInfoHttpService;

/**
 * Login page that the "您需要登录" prompts open with startPage(LoginPage.class, null). It logs in
 * with UserInfoHttpService.login, hands the user record to the side-menu user centre, and then
 * goes back by LotteryConfig.loginReturnMode: 0 to the root and the menu, any other value to
 * the page that opened it (StateClickListener's 1 goes two back: this page and the register page
 * stand above that one). The form is the user centre's login form.
 */
public class LoginPage extends BasePage implements View.OnClickListener {
	private TextView titleText;
	private ImageView backButton;
	private EditText usernameInput;
	private EditText passwordInput;
	private Button loginButton;
	private TextView registerText;

	/**
	 * Takes a fresh login as the user centre does: the sign key is stored for request signing,
	 * then the user centre copies the record and shows the logged-in panel.
	 */
	static void applyLogin(UserInfo userInfo) {
		LotteryConfig.userSignKey = userInfo.getSignKey();
		LocalCache.getInstance().saveString("SignKey", LotteryConfig.userSignKey);
		SlidingMenuPage.getInstance().leftFragment.applyUserInfo(userInfo);
	}

	@Override
	protected void onCreate() {
	}

	@Override
	protected void onEvent(byte eventType, Object param) {
	}

	@Override
	protected void onLoadView(Object param) {
		view = inflate(R.layout.login_page);
		titleText = (TextView) view.findViewById(R.id.login_title);
		titleText.setText("登录");
		backButton = (ImageView) view.findViewById(R.id.login_back);
		backButton.setOnClickListener(this);
		usernameInput = (EditText) view.findViewById(R.id.login_username);
		passwordInput = (EditText) view.findViewById(R.id.login_password);
		loginButton = (Button) view.findViewById(R.id.login_submit);
		loginButton.setOnClickListener(this);
		registerText = (TextView) view.findViewById(R.id.login_register);
		registerText.setOnClickListener(this);
		String loginName = LotteryUtils.getCachedLoginName();
		if (!TextUtils.isEmpty(loginName)) {
			usernameInput.setText(loginName);
		}
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {
	}

	@Override
	protected boolean shouldLoad() {
		LotteryUtils.hideKeyboard(view);
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			shouldLoad();
		} else if (v == loginButton) {
			UserCenterPage.doLogin(usernameInput, passwordInput, this);
		} else if (v == registerText) {
			// "login" tells the register page to go back past this page too.
			LabelTable.mainActivity.pageManager.startPage(SettingsDialog.class, "login");
		}
	}

	@Override
	public void onSuccess(Class tag, ApiResult result) {
		LotteryUtils.dismissProgress();
		LotteryUtils.hideKeyboard(view);
		if (UserInfoHttpService.UserInfoResult.class.equals(tag)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode() && result.firstModel() != null) {
				applyLogin((UserInfo) result.firstModel());
				Toast.makeText(LabelTable.mainActivity, "登录成功", Toast.LENGTH_SHORT).show();
				if (LotteryConfig.loginReturnMode == 0) {
					LabelTable.mainActivity.pageManager.popPages(true, 0, null);
					SlidingMenuPage.getInstance().leftFragment.refreshPage();
				} else {
					LabelTable.mainActivity.pageManager.popPage(null);
				}
			} else if (!TextUtils.isEmpty(result.getMessage())) {
				LotteryUtils.showMessage(result.getMessage());
				passwordInput.setText(null);
			}
		}
	}
}
