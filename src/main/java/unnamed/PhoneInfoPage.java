/*
 * Shows and edits the logged-in user's identity details: account name, real name, ID number and
 * phone. onLoadView calls bindViews, which builds either an editable form with a save button or a
 * read-only view with phone management, depending on LotteryConfig.identityChecked. The save
 * button runs submit, which validates the three inputs and sends them through
 * UserInfoHttpService.update with this page as callback. onSuccess then copies the edited text
 * into LotteryConfig and shows an alert whose button StateClickListener handles. Back navigation
 * in onClick and shouldLoad follows LotteryConfig.userInfoReturnMode.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.service.user.UserInfoHttpService;

/**
 * Identity details page: editable with a save button when LotteryConfig.identityChecked is false,
 * read-only with phone management otherwise.
 */
public class PhoneInfoPage extends BasePage implements View.OnClickListener {

	/** 页面标题 */
	private TextView titleView;
	/** 账号 */
	private EditText nameEdit;
	/** 真实姓名 */
	private EditText realNameEdit;
	/** 身份证 */
	private EditText idNumberEdit;
	/** 电话号码 */
	private EditText phoneEdit;
	/** 绑定手机按钮 */
	private Button changePhoneButton;
	/** 保存按钮 */
	private Button submitButton;
	/** 弹出窗状态处理 */
	DialogInterface.OnClickListener dialogListener = new StateClickListener(this);

	@Override
	protected void onCreate() {
	}

	@Override
	protected void onLoadView(Object obj) {
		// obj is not read; every field comes from LotteryConfig inside bindViews.
		bindViews();
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onEvent(byte cmd, Object obj) {
		// cmd is not examined; only the string "1" relabels the phone button, and a non-String obj
		// would fail the cast.
		if (obj != null) {
			String type = (String) obj;
			if (type.equals("1")) {
				changePhoneButton.setText("更换手机");
			}
		}
	}

	@Override
	public void onSuccess(Class serviceClass, ApiResult result) {
		// The progress dialog opened by submit is closed for every result, before the service
		// class is checked.
		LotteryUtils.dismissProgress();
		if (UserInfoHttpService.UserInfoResult.class.equals(serviceClass)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode()) {
				// The cached values are the edit texts as they stand now, untrimmed, while submit
				// sent trimmed copies.
				LotteryConfig.userRealName = realNameEdit.getText().toString();
				LotteryConfig.userIdCardNumber = idNumberEdit.getText().toString();
				LotteryConfig.userPhoneNumber = phoneEdit.getText().toString();
				LotteryUtils.showAlert("用户信息设置成功!", "确定", dialogListener);
			} else if (!TextUtils.isEmpty(result.getMessage())) {
				LotteryUtils.showMessage(result.getMessage());
			}
		}
	}

	@Override
	protected void onPause() {
	}

	@Override
	protected boolean shouldLoad() {
		// userInfoReturnMode picks how far back to go; values other than 0, 1 and 2 navigate
		// nowhere but still return true.
		if (LotteryConfig.userInfoReturnMode == 0) {
			// Mode 0 calls popPages(true, 0, null) and refreshes the left menu, mode 1 calls
			// popPages(false, 2, null) without a refresh, and mode 2 pops only this page and
			// refreshes the menu.
			LabelTable.mainActivity.pageManager.popPages(true, 0, null);
			SlidingMenuPage.getInstance().leftFragment.refreshPage();
		} else if (LotteryConfig.userInfoReturnMode == 1) {
			LabelTable.mainActivity.pageManager.popPages(false, 2, null);
		} else if (LotteryConfig.userInfoReturnMode == 2) {
			LabelTable.mainActivity.pageManager.popPage(null);
			SlidingMenuPage.getInstance().leftFragment.refreshPage();
		}
		return true;
	}

	public void bindViews() {
		// Inflates a new layout on each call and reassigns every view field, so references to
		// earlier views are dropped.
		view = inflate(R.layout.fragment_bind_mobile);
		// 标题
		titleView = (TextView) view.findViewById(R.id.activity_title);
		titleView.setText("身份信息");
		// 返回
		ImageView backButton = (ImageView) view.findViewById(R.id.navi_back_icon);
		backButton.setOnClickListener(this);
		// 获取输入框控件
		nameEdit = (EditText) view.findViewById(R.id.id_username);
		realNameEdit = (EditText) view.findViewById(R.id.id_realname);
		idNumberEdit = (EditText) view.findViewById(R.id.id_idnumber);
		phoneEdit = (EditText) view.findViewById(R.id.id_phone);

		// 保存按钮
		submitButton = (Button) view.findViewById(R.id.bt_submit);
		// Both buttons start hidden; each branch below shows the one its mode needs.
		submitButton.setVisibility(View.GONE);
		// 保存按钮事件
		submitButton.setOnClickListener(this);

		// 手机管理
		changePhoneButton = (Button) view.findViewById(R.id.change_mobile);
		changePhoneButton.setVisibility(View.GONE);
		changePhoneButton.setOnClickListener(this);

		// When identityChecked is false, the three identity fields are enabled and not filled from
		// LotteryConfig; only the account name is.
		if (!LotteryConfig.identityChecked) {
			nameEdit.setText(LotteryConfig.loginUserName);
			// 真实姓名，身份证号与电话号码可编辑
			realNameEdit.setEnabled(true);
			idNumberEdit.setEnabled(true);
			phoneEdit.setEnabled(true);

			realNameEdit.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(
					R.drawable.input_normal_selector));
			idNumberEdit.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(
					R.drawable.input_normal_selector));
			phoneEdit.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(
					R.drawable.input_normal_selector));
			// Each of the four fields gets 5 dp of padding on every side.
			nameEdit.setPadding(LotteryUtils.dpToPx(5), LotteryUtils.dpToPx(5), LotteryUtils.dpToPx(5),
					LotteryUtils.dpToPx(5));
			realNameEdit.setPadding(LotteryUtils.dpToPx(5), LotteryUtils.dpToPx(5), LotteryUtils.dpToPx(5),
					LotteryUtils.dpToPx(5));
			idNumberEdit.setPadding(LotteryUtils.dpToPx(5), LotteryUtils.dpToPx(5), LotteryUtils.dpToPx(5),
					LotteryUtils.dpToPx(5));
			phoneEdit.setPadding(LotteryUtils.dpToPx(5), LotteryUtils.dpToPx(5), LotteryUtils.dpToPx(5),
					LotteryUtils.dpToPx(5));

			// The editable fields are fixed at 220 dp wide; the read-only branch switches them
			// back to WRAP_CONTENT.
			ViewGroup.LayoutParams layoutParams = realNameEdit.getLayoutParams();
			layoutParams.width = LotteryUtils.dpToPx(220);
			realNameEdit.setLayoutParams(layoutParams);

			ViewGroup.LayoutParams layoutParams2 = idNumberEdit.getLayoutParams();
			layoutParams2.width = LotteryUtils.dpToPx(220);
			idNumberEdit.setLayoutParams(layoutParams2);

			ViewGroup.LayoutParams layoutParams3 = phoneEdit.getLayoutParams();
			layoutParams3.width = LotteryUtils.dpToPx(220);
			phoneEdit.setLayoutParams(layoutParams3);

			submitButton.setVisibility(View.VISIBLE);
			changePhoneButton.setVisibility(View.GONE);
			// The separate verify button stays hidden while the form is editable.
			view.findViewById(R.id.verify_mobile).setVisibility(View.GONE);
		} else {
			// 真实姓名，身份证号与电话号码只读
			realNameEdit.setEnabled(false);
			idNumberEdit.setEnabled(false);
			phoneEdit.setEnabled(false);

			// A null background drops the input frame from the disabled fields.
			realNameEdit.setBackgroundDrawable(null);
			idNumberEdit.setBackgroundDrawable(null);
			phoneEdit.setBackgroundDrawable(null);

			ViewGroup.LayoutParams layoutParams = realNameEdit.getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			realNameEdit.setLayoutParams(layoutParams);

			ViewGroup.LayoutParams layoutParams2 = idNumberEdit.getLayoutParams();
			layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			idNumberEdit.setLayoutParams(layoutParams2);

			ViewGroup.LayoutParams layoutParams3 = phoneEdit.getLayoutParams();
			layoutParams3.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			phoneEdit.setLayoutParams(layoutParams3);

			// nameEdit shows loginUserName in both modes and is never enabled or disabled here.
			nameEdit.setText(LotteryConfig.loginUserName);
			realNameEdit.setText(LotteryConfig.userRealName);
			idNumberEdit.setText(LotteryConfig.userIdCardNumber);
			// 保存按钮隐藏
			submitButton.setVisibility(View.GONE);
			// 更换手机显示
			changePhoneButton.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(LotteryConfig.userPhoneNumber)) {
				// Characters 2 to 7 are masked, which needs at least 8 characters: "13812345678"
				// has subSequence(2, 8) "812345", giving "13******678". String.replace swaps every
				// occurrence of that substring.
				phoneEdit.setText(LotteryConfig.userPhoneNumber.replace(LotteryConfig.userPhoneNumber.subSequence(2,
						8), "******"));
			}

			Button verificationBtn = (Button) view.findViewById(R.id.verify_mobile);
			// isMobileBound hides the separate verify button and labels the phone button for
			// changing instead of verifying.
			if (LotteryConfig.isMobileBound) {
				changePhoneButton.setText("更换手机");
				verificationBtn.setVisibility(View.GONE);
			} else {
				changePhoneButton.setText("验证手机");
				verificationBtn.setVisibility(View.VISIBLE);
			}

		}
	}

	public void submit() {
		String realName = realNameEdit.getText().toString().trim();
		String idNumber = idNumberEdit.getText().toString().trim();
		String phone = phoneEdit.getText().toString().trim();
		// Checks run in the order real name, ID number, phone, and the first failure shows an
		// alert and returns without sending.
		if (realNameEdit == null || realName.equals("")) {
			LotteryUtils.showAlert("请输入真实姓名", "确定", (DialogInterface.OnClickListener) null);
			return;
		}
		if (idNumberEdit == null || idNumber.equals("")) {
			LotteryUtils.showAlert("请输入身份证号", "确定", (DialogInterface.OnClickListener) null);
			return;
		} else if (idNumber.length() < 16 || idNumber.length() > 18) {
			LotteryUtils.showAlert("请输入正确的身份证号", "确定", (DialogInterface.OnClickListener) null);
			return;
		}

		if (phoneEdit == null || TextUtils.isEmpty(phone)) {
			LotteryUtils.showAlert("请输入手机号码", "确定", (DialogInterface.OnClickListener) null);
			return;
		} else if (LotteryUtils.isValidPhone(phone) == false || phone.length() != 11) {
			LotteryUtils.showAlert("请输入正确的手机号码", "确定", (DialogInterface.OnClickListener) null);
			return;
		}

		// Without a logged-in user id the data is not sent; the menu logs out and the login page
		// opens instead.
		if (TextUtils.isEmpty(LotteryConfig.loggedInUserId)) {
			SlidingMenuPage.getInstance().leftFragment.logout();
			LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
		} else {
			// 请求用户信息设置
			UserInfoHttpService.update(LotteryConfig.loggedInUserId, realName, idNumber, phone, this);
			LotteryUtils.showProgress("正在提交数据...");
		}
		// Reached only after validation passes, in both branches above.
		LotteryUtils.hideKeyboard(view);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_submit:
				// 保存事件
				submit();
				break;
			case R.id.navi_back_icon:
				// The back icon uses the same return-mode navigation as shouldLoad; its boolean
				// result is ignored.
				shouldLoad();
				break;
			case R.id.change_mobile:
				// The text passed is what the field shows, so in read-only mode with a stored
				// number it is the masked form, such as "13******678".
				String phone = phoneEdit.getText().toString().trim();
				LabelTable.mainActivity.pageManager.startPage(MobileBindFragment.class, phone);
				break;
		}
	}

}
