package unnamed;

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
 * Binds an Alipay user id that has no account yet (ResultCode.NOT_BINDED after the Alipay
 * sign-in) to the account name the user types. Opened by AlipayPaymentHelper with the id as its
 * param; a bound account is signed in like any other login.
 */
public class BindAccountActivity extends BasePage implements View.OnClickListener {
	private String alipayUserId;
	private TextView titleView;
	private ImageView backButton;
	private EditText usernameInput;
	private Button submitButton;

	@Override
	protected void onCreate() {
	}

	@Override
	protected void onEvent(byte eventType, Object param) {
	}

	@Override
	protected void onLoadView(Object param) {
		alipayUserId = (String) param;
		view = inflate(R.layout.bind_account);
		titleView = (TextView) view.findViewById(R.id.bind_account_title);
		titleView.setText("绑定账号");
		backButton = (ImageView) view.findViewById(R.id.bind_account_back);
		backButton.setOnClickListener(this);
		usernameInput = (EditText) view.findViewById(R.id.bind_account_username);
		submitButton = (Button) view.findViewById(R.id.bind_account_submit);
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
		LotteryUtils.hideKeyboard(view);
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			shouldLoad();
		} else if (v == submitButton) {
			String username = usernameInput.getText().toString().trim();
			if (TextUtils.isEmpty(username)) {
				LotteryUtils.showMessage("请输入用户名");
				usernameInput.requestFocus();
			} else {
				LotteryUtils.hideKeyboard(view);
				UserInfoHttpService.aliLoginBind(alipayUserId, username, this);
				LotteryUtils.showProgress("正在绑定...");
			}
		}
	}

	/**
	 * A bound account comes back as the user record: the page closes and the account panel
	 * takes the record as a fresh login.
	 */
	@Override
	public void onSuccess(Class requestClass, ApiResult result) {
		LotteryUtils.dismissProgress();
		if (UserInfoHttpService.UserInfoResult.class.equals(requestClass)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode() && result.firstModel() != null) {
				LabelTable.mainActivity.pageManager.popPage(null);
				new UserInfoCallback(SlidingMenuPage.getInstance().leftFragment)
						.onUserInfo((UserInfo) result.firstModel());
			} else {
				LotteryUtils.showMessage("" + result.getMessage());
			}
		}
	}
}
