/*
 * Drives a payment-password settings page as a small state machine kept in the state field: 0
 * before setup, 1 when the password is not open, 2 while the open form is filled in, 3 when open,
 * 4 while changing it, 5 while setting its valid minutes and 6 on the recovery panel. onClick
 * moves between states by toggling panel visibility. submitForm validates the fields for states 2,
 * 4 and 5 and starts a service call with this page as callback. onSuccess uses the current state
 * to decide which reply it is handling and mirrors the outcome into static LotteryConfig fields.
 * initViews reads those fields to pick the starting state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.PaypwdStatus;
import com.zenletix.core.service.user.PaypwdManageHttpService;

public class PaypwdFragment extends BasePage implements View.OnClickListener {
	private ImageView backButton;
	private Button submitButton;
	private LinearLayout mainPanel;
	private ImageView statusIcon;
	private EditText loginPwdInput;
	private EditText newPwdInput;
	private EditText confirmPwdInput;
	private EditText validMinutesField;
	private TextView titleText;
	/**
	 * Current page mode. Starting at 0 lets initViews choose 1 or 3 from the stored status.
	 * onSuccess reads it to tell which request answered, so changing it before a reply arrives
	 * sends that reply down another branch.
	 */
	private int state = 0;
	private LinearLayout changePanel;
	private EditText oldPwdField;
	private EditText newPwdField;
	private EditText oldPwdInput;
	private LinearLayout validTimePanel;
	private EditText validMinutesInput;
	private EditText resetPwdInput;
	private LinearLayout recoverPanel;
	private LinearLayout recoverButton;
	private LinearLayout changePwdButton;
	private LinearLayout setTimeButton;
	private LinearLayout openFormPanel;
	private LinearLayout openedPanel;
	private LinearLayout closedPanel;
	private TextView hintText;
	private LinearLayout recordsRow;
	private LinearLayout callRow;
	// 首项作为支付密码弹出层的标题
	private String[] settingValues;
	/**
	 * Rebuilt on each showPasswordDialog call. onSuccess and onError use these fields, so they
	 * always refer to the most recently shown dialog.
	 */
	AlertDialog paypwdDialog;
	EditText paypwdText;
	TextView forgetText;
	Button dialogOkButton;
	LinearLayout paypwdForumErrorLayout;
	/**
	 * Minutes parsed by the last state 2 or 5 submission. They are copied into
	 * LotteryConfig.payPasswordValidMinutes only after the server reports success.
	 */
	private int validMinutes;

	/**
	 * Lifecycle hooks with no work; the page is built in onLoadView instead.
	 */
	@Override
	protected void onCreate() {
	}

	/**
	 * Any failed request hides the progress indicator and shows a connection-failure toast. If a
	 * dialog was ever built, it is cancelled, and any exception from that is swallowed. state is
	 * left unchanged, so the user can retry from the same mode.
	 */
	@Override
	public void onError(@SuppressWarnings("rawtypes") Class request, int error) {
		LotteryUtils.dismissProgress();
		Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
		try {
			if (paypwdDialog != null) {
				paypwdDialog.cancel();
			}
		} catch (Exception e) {
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onSuccess(Class request, ApiResult result) {
		LotteryUtils.dismissProgress();
		// Only replies whose request class is PaypwdManageResult are handled. Within them, the
		// state field picks the branch.
		if (PaypwdManageHttpService.PaypwdManageResult.class.equals(request)) {
			// Opening with a new password: the open and set flags both become 1, the valid minutes
			// are stored, and the page switches to the opened panel with the lock icon in state 3.
			// On failure the state and form stay as they are, so the user can correct the fields
			// and resubmit.
			if (state == 2) {
				if (result.getCode() == ResultCode.SUCCESS.getCode()) {
					LotteryConfig.payPasswordOpenFlag = 1;
					LotteryConfig.payPasswordSetFlag = 1;
					state = 3;
					LotteryConfig.paypwdStatusValue = PaypwdStatus.OPEN
							.getValue();
					closedPanel.setVisibility(View.GONE);
					openFormPanel.setVisibility(View.GONE);
					hintText.setVisibility(View.GONE);
					openedPanel.setVisibility(View.VISIBLE);
					statusIcon.setImageResource(R.drawable.lock);
					submitButton.setVisibility(View.GONE);
					view.findViewById(R.id.backToHomeRow).setVisibility(
							View.GONE);
					LotteryConfig.payPasswordValidMinutes = validMinutes;
					LotteryUtils.showMessage("支付密码设置成功");
				} else {
					// Appending an empty string makes a null message show as the text "null"
					// rather than passing null on.
					LotteryUtils.showMessage(result.getMessage() + "");
				}
			} else if (state == 4) {
				if (result.getCode() == ResultCode.SUCCESS.getCode()) {
					state = 3;
					LotteryConfig.paypwdStatusValue = PaypwdStatus.OPEN
							.getValue();
					closedPanel.setVisibility(View.GONE);
					changePanel.setVisibility(View.GONE);
					titleText.setText("密码管理");
					hintText.setVisibility(View.GONE);
					mainPanel.setVisibility(View.VISIBLE);
					statusIcon.setImageResource(R.drawable.lock);
					submitButton.setVisibility(View.GONE);
					LotteryUtils.showMessage("支付密码设置成功");
				} else {
					LotteryUtils.showMessage(result.getMessage() + "");
				}
			} else if (state == 5) {
				if (result.getCode() == ResultCode.SUCCESS.getCode()) {
					state = 3;
					LotteryConfig.paypwdStatusValue = PaypwdStatus.OPEN
							.getValue();
					closedPanel.setVisibility(View.GONE);
					validTimePanel.setVisibility(View.GONE);
					view.findViewById(R.id.validtimeNotice).setVisibility(
							View.GONE);
					titleText.setText("密码管理");
					hintText.setVisibility(View.GONE);
					mainPanel.setVisibility(View.VISIBLE);
					statusIcon.setImageResource(R.drawable.lock);
					submitButton.setVisibility(View.GONE);
					LotteryConfig.payPasswordValidMinutes = validMinutes;
					LotteryUtils.showMessage("支付密码有效时间设置成功");
				} else {
					LotteryUtils.showMessage(result.getMessage() + "");
				}
			} else if (state == 1) {
				if (result.getCode() == ResultCode.SUCCESS.getCode()) {
					LotteryConfig.payPasswordOpenFlag = 1;
					LotteryConfig.payPasswordSetFlag = 1;
					LotteryConfig.paypwdStatusValue = PaypwdStatus.OPEN
							.getValue();
					state = 3;
					closedPanel.setVisibility(View.GONE);
					openedPanel.setVisibility(View.VISIBLE);
					openFormPanel.setVisibility(View.GONE);
					hintText.setVisibility(View.GONE);
					statusIcon.setImageResource(R.drawable.lock);
					mainPanel.setVisibility(View.VISIBLE);
					paypwdDialog.cancel();
					submitButton.setVisibility(View.GONE);
					view.findViewById(R.id.backToHomeRow).setVisibility(
							View.GONE);
				} else {
					dialogOkButton.setEnabled(true);
					forgetText.setText(result.getMessage() + "");
					forgetText.setVisibility(View.VISIBLE);
					paypwdForumErrorLayout.setVisibility(View.GONE);
				}
			} else if (state == 3) {
				if (result.getCode() == ResultCode.SUCCESS.getCode()) {
					LotteryConfig.payPasswordOpenFlag = 0;
					LotteryConfig.paypwdStatusValue = PaypwdStatus.CLOSE
							.getValue();
					state = 1;
					closedPanel.setVisibility(View.VISIBLE);
					openedPanel.setVisibility(View.GONE);
					openFormPanel.setVisibility(View.GONE);
					hintText.setVisibility(View.GONE);
					statusIcon.setImageResource(R.drawable.unlock);
					mainPanel.setVisibility(View.VISIBLE);
					paypwdDialog.cancel();
					submitButton.setVisibility(View.GONE);
					view.findViewById(R.id.backToHomeRow).setVisibility(
							View.VISIBLE);
				} else {
					dialogOkButton.setEnabled(true);
					forgetText.setText(result.getMessage() + "");
					forgetText.setVisibility(View.VISIBLE);
					paypwdForumErrorLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Splitting on commas fills settingValues. For example, "Title,x" gives ["Title","x"]. With
	 * null data the array stays null and the dialog title falls back to empty text.
	 */
	@Override
	protected void onLoadView(Object data) {
		if (data != null) {
			settingValues = data.toString().split(",");
		}
		initViews();
	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	/**
	 * Serves as back navigation and always returns true. From the change, time or recovery panels
	 * (states 4 to 6), it hides the keyboard and returns to the main panel, choosing state 3 if
	 * the stored status is OPEN and 1 otherwise. From any other state it pops this page and
	 * refreshes the left menu page.
	 */
	@Override
	protected boolean shouldLoad() {
		if (state == 4 || state == 5 || state == 6) {
			LotteryUtils.hideKeyboard(view);
			if (LotteryConfig.paypwdStatusValue == PaypwdStatus.OPEN.getValue()) {
				state = 3;
				view.findViewById(R.id.backToHomeRow).setVisibility(View.GONE);
			} else {
				state = 1;
				view.findViewById(R.id.backToHomeRow).setVisibility(
						View.VISIBLE);
			}
			hintText.setVisibility(View.GONE);
			mainPanel.setVisibility(View.VISIBLE);
			changePanel.setVisibility(View.GONE);
			validTimePanel.setVisibility(View.GONE);
			view.findViewById(R.id.validtimeNotice).setVisibility(View.GONE);
			titleText.setText("密码管理");
			recoverPanel.setVisibility(View.GONE);
			submitButton.setVisibility(View.GONE);
		} else {
			LabelTable.mainActivity.pageManager.popPage(null);
			SlidingMenuPage.getInstance().leftFragment.refreshPage();
		}
		return true;
	}

	/**
	 * Inflates a fresh layout, binds the widgets and registers this page for clicks. The starting
	 * mode is chosen only while state is still 0. OPEN status gives state 3 with the lock icon and
	 * the opened panel. Any other status gives state 1 with the unlock icon, and closedPanel is
	 * shown only for CLOSE. A status that is neither OPEN nor CLOSE therefore hides both panels.
	 */
	public void initViews() {
		view = inflate(R.layout.layout_paypwd);
		titleText = (TextView) view.findViewById(R.id.mainTitle);
		titleText.setText("密码管理");
		backButton = (ImageView) view.findViewById(R.id.backBtn);
		backButton.setOnClickListener(this);
		submitButton = (Button) view.findViewById(R.id.formSubmitButton);
		submitButton.setOnClickListener(this);
		recordsRow = (LinearLayout) view.findViewById(R.id.changeAuthenRow);
		recordsRow.setOnClickListener(this);
		recoverPanel = (LinearLayout) view.findViewById(R.id.recoverPanel);
		recoverPanel.setVisibility(View.GONE);
		callRow = (LinearLayout) view.findViewById(R.id.contactTelRow);
		callRow.setOnClickListener(this);
		mainPanel = (LinearLayout) view.findViewById(R.id.mainPanel);
		mainPanel.setVisibility(View.VISIBLE);
		statusIcon = (ImageView) view.findViewById(R.id.statusIcon);
		view.findViewById(R.id.attachFileButton).setOnClickListener(this);
		openFormPanel = (LinearLayout) view.findViewById(R.id.openFormPanel);
		hintText = (TextView) view.findViewById(R.id.hintText);
		openedPanel = (LinearLayout) view.findViewById(R.id.openedPanel);
		closedPanel = (LinearLayout) view.findViewById(R.id.closedPanel);
		closedPanel.setOnClickListener(this);
		loginPwdInput = (EditText) view.findViewById(R.id.loginPwdText);
		newPwdInput = (EditText) view.findViewById(R.id.newPwdText);
		confirmPwdInput = (EditText) view.findViewById(R.id.confirmPwdText);
		validMinutesField = (EditText) view
				.findViewById(R.id.validMinutesField);
		recoverButton = (LinearLayout) view.findViewById(R.id.recoverPwdRow);
		changePwdButton = (LinearLayout) view.findViewById(R.id.changePwdRow);
		setTimeButton = (LinearLayout) view.findViewById(R.id.setTimeRow);
		recoverButton.setOnClickListener(this);
		changePwdButton.setOnClickListener(this);
		setTimeButton.setOnClickListener(this);
		changePanel = (LinearLayout) view.findViewById(R.id.changePanel);
		oldPwdField = (EditText) view.findViewById(R.id.oldPwdField);
		newPwdField = (EditText) view.findViewById(R.id.newPwdField);
		oldPwdInput = (EditText) view.findViewById(R.id.oldPwdInput);
		validTimePanel = (LinearLayout) view
				.findViewById(R.id.validTimePanel);
		validMinutesInput = (EditText) view
				.findViewById(R.id.validMinutesInput);
		resetPwdInput = (EditText) view.findViewById(R.id.resetPwdInput);
		if (state == 0) {
			if (LotteryConfig.paypwdStatusValue == PaypwdStatus.OPEN.getValue()) {
				state = 3;
				openFormPanel.setVisibility(View.GONE);
				hintText.setVisibility(View.GONE);
				openedPanel.setVisibility(View.VISIBLE);
				statusIcon.setImageResource(R.drawable.lock);
				closedPanel.setVisibility(View.GONE);
				view.findViewById(R.id.backToHomeRow)
						.setVisibility(View.GONE);
			} else {
				state = 1;
				openFormPanel.setVisibility(View.GONE);
				hintText.setVisibility(View.GONE);
				openedPanel.setVisibility(View.GONE);
				statusIcon.setImageResource(R.drawable.unlock);
				if (LotteryConfig.paypwdStatusValue == PaypwdStatus.CLOSE
						.getValue()) {
					closedPanel.setVisibility(View.VISIBLE);
				} else {
					closedPanel.setVisibility(View.GONE);
				}
				view.findViewById(R.id.backToHomeRow)
						.setVisibility(View.VISIBLE);
			}
			submitButton.setVisibility(View.GONE);
		}
		// The main panel is shown in every case, including when state was already nonzero and the
		// mode block was skipped.
		mainPanel.setVisibility(View.VISIBLE);
	}

	/**
	 * Validates the form of the current state and stops at the first failed check with one alert.
	 * Only when every check passes does it start the matching service call and show the progress
	 * text. States other than 2, 4 and 5 do nothing. Inputs are trimmed first, so a field holding
	 * only spaces counts as empty.
	 */
	public void submitForm() {
		LotteryUtils.hideKeyboard(view);
		if (state != 0) {
			if (state == 2) {
				String loginPwd = loginPwdInput.getText().toString()
						.trim();
				String newPwd = newPwdInput.getText().toString().trim();
				String confirmPwd = confirmPwdInput.getText()
						.toString().trim();
				String validTime = validMinutesField.getText()
						.toString().trim();
				if (loginPwd == null || loginPwd.equals("")) {
					LotteryUtils.showAlert("登录密码不能为空", "确定",
							cancelDialogListener);
				} else if (newPwd == null || newPwd.equals("")) {
					LotteryUtils.showAlert("请输入支付密码", "确定",
							cancelDialogListener);
				} else if (newPwd.length() < 6 || newPwd.length() > 16) {
					LotteryUtils.showAlert("新支付密码长度为6-16位", "确定",
							cancelDialogListener);
				} else if (confirmPwd == null || confirmPwd.equals("")) {
					LotteryUtils.showAlert("请输入确认支付密码", "确定",
							cancelDialogListener);
				} else if (!newPwd.equals(confirmPwd)) {

					LotteryUtils.showAlert("支付密码与确认密码不一致", "确定",
							cancelDialogListener);
				} else if (validTime == null || validTime.equals("")) {
					LotteryUtils.showAlert("有效时间不能为空", "确定",
							cancelDialogListener);
				} else {
					// parseInt throws for text such as "abc" or a value too large for an int, and
					// the catch turns that into the must-be-a-number alert. A value such as "0" or
					// "121" parses but fails the 1 to 120 range check. validMinutes is overwritten
					// even then, but onSuccess reads it only after a successful call.
					try {
						validMinutes = Integer.parseInt(validTime);
						if (validMinutes < 1 || validMinutes > 120) {
							LotteryUtils.showAlert("有效时间为1到120的数字",
									"确定", cancelDialogListener);
						} else {
							PaypwdManageHttpService.open(
									LotteryConfig.loggedInUserId, loginPwd,
									newPwd, validMinutes, this);
							LotteryUtils.showProgress("正在提交数据...");
						}
					} catch (Exception e) {
						LotteryUtils.showAlert("有效时间必需为数字", "确定",
								cancelDialogListener);
					}
				}
			} else if (state == 4) {
				String oldPwd = oldPwdField.getText().toString().trim();
				String newPwd = newPwdField.getText().toString().trim();
				// In the change form, oldPwdInput holds the confirmation entry.
				String confirmPwd = oldPwdInput.getText().toString().trim();
				if (oldPwd == null || oldPwd.equals("")) {
					LotteryUtils.showAlert("原支付密码不能为空", "确定", cancelDialogListener);
				} else if (newPwd == null || newPwd.equals("")) {
					LotteryUtils.showAlert("新支付密码不能为空", "确定", cancelDialogListener);
				} else if (newPwd.length() < 6 || newPwd.length() > 16) {
					LotteryUtils.showAlert("新支付密码密码长度为6-16位", "确定", cancelDialogListener);
				} else if (newPwd.equals(oldPwd)) {
					LotteryUtils.showAlert("新密码与原密码不能一致", "确定", cancelDialogListener);
				} else if (confirmPwd == null || confirmPwd.equals("")) {
					LotteryUtils.showAlert("请输入确认支付密码", "确定", cancelDialogListener);
				} else if (!newPwd.equals(confirmPwd)) {
					LotteryUtils.showAlert("新支付密码与确认密码不一致", "确定", cancelDialogListener);
				} else {
					PaypwdManageHttpService.updatePassword(LotteryConfig.loggedInUserId,
							oldPwd, newPwd, this);
					LotteryUtils.showProgress("正在提交数据...");
				}
			} else if (state == 5) {
				// Resetting the valid time requires the current password and a 1 to 120 minute
				// value. No length rule is applied to the password here.
				String validTime = validMinutesInput.getText().toString().trim();
				String pwd = resetPwdInput.getText().toString().trim();
				if (pwd == null || pwd.equals("")) {
					LotteryUtils.showAlert("支付密码不能为空", "确定", cancelDialogListener);
				} else if (validTime == null || validTime.equals("")) {
					LotteryUtils.showAlert("有效时间不能为空", "确定", cancelDialogListener);
				} else {
					try {
						validMinutes = Integer.parseInt(validTime);
						if (validMinutes < 1 || validMinutes > 120) {
							LotteryUtils.showAlert("有效时间为1到120的数字",
									"确定", cancelDialogListener);
						} else {
							PaypwdManageHttpService.reset(LotteryConfig.loggedInUserId,
									pwd, validMinutes, this);
							LotteryUtils.showProgress("正在提交数据...");
						}
					} catch (Exception e) {
						LotteryUtils.showAlert("有效时间必需为数字", "确定",
								cancelDialogListener);
					}
				}
			}
		}
	}
	
	/**
	 * Builds and shows the password prompt. true means opening and false means closing, which
	 * picks the prompt text and is passed to the confirm listener. The title comes from
	 * settingValues[0], or is empty when no load data was given. The OK button and error layout
	 * are stored in fields that onSuccess uses to report a failed reply.
	 */
	private void showPasswordDialog(boolean paymentState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(LabelTable.mainActivity);
		final View paypwdForum = LabelTable.layoutInflater.inflate(
				R.layout.layout_paypwd_forum, null);
		String title = "";
		if (settingValues != null) {
			title = settingValues[0];
		}
		((TextView)(paypwdForum.findViewById(R.id.TextTitle))).setText(title);
		builder.setView(paypwdForum);
		paypwdText = (EditText) paypwdForum.findViewById(R.id.payPwdText);
		forgetText = (TextView) paypwdForum.findViewById(R.id.prompt_text);

		if (paymentState) {
			forgetText.setText("您将要开启支付密码，请输入支付密码");
		} else {
			forgetText.setText("您将要关闭支付密码，请输入支付密码");
		}
		paypwdDialog = builder.show();
		dialogOkButton = (Button) paypwdForum
				.findViewById(R.id.paypwdOkButton);
		paypwdForumErrorLayout = (LinearLayout) paypwdForum
				.findViewById(R.id.paypwdForumErrorLayout);
		paypwdForum.findViewById(R.id.paypwdCancelButton).setOnClickListener(
				new PayPwdCancelListener(this));
		dialogOkButton.setOnClickListener(new PayPwdConfirmListener(this,paymentState));
	}
	/**
	 * Listeners shared by the alerts and confirmations this page opens. cancelDialogListener is
	 * given to every validation alert and to the call prompt, and okDialogListener handles
	 * confirming the call.
	 */
	DialogInterface.OnClickListener openDialogListener = new ModeChoiceListener(this);

	DialogInterface.OnClickListener closeDialogListener = new ConfirmDialogListener3(this);

	DialogInterface.OnClickListener okDialogListener = new DialPhoneListener(this);
	DialogInterface.OnClickListener cancelDialogListener = new PayPwdNoOpListener(this);

	@Override
	public void onClick(View v) {
		// Dispatches by view id. The attach button's meaning depends on state, and the panel rows
		// enter states 4, 5 or 6.
		switch (v.getId()) {
		case R.id.backBtn:
			shouldLoad();
			break;
		case R.id.changeAuthenRow:
			LabelTable.mainActivity.pageManager.startPage(ChangePasswordDialog.class,null);
			break;
		case R.id.attachFileButton:
			// With status CLOSE, opening goes through the password dialog, whose reply onSuccess
			// handles as state 1. Otherwise the open form is cleared, the minutes are prefilled
			// with 120 (the top of the allowed range), and the page enters state 2.
			if (state == 1) {
				if (LotteryConfig.paypwdStatusValue == PaypwdStatus.CLOSE
						.getValue()) {
					showPasswordDialog(true);
				} else {
					loginPwdInput.setText("");
					newPwdInput.setText("");
					confirmPwdInput.setText("");
					validMinutesField.setText("120");
					state = 2;
					openFormPanel.setVisibility(View.VISIBLE);
					hintText.setVisibility(View.GONE);
					statusIcon.setImageResource(R.drawable.lock);
					recoverPanel.setVisibility(View.GONE);
					submitButton.setVisibility(View.VISIBLE);
					view.findViewById(R.id.backToHomeRow).setVisibility(
							View.GONE);
				}
			} else if (state == 2) {
				LotteryUtils.hideKeyboard(view);
				state = 1;
				closedPanel.setVisibility(View.GONE);
				openedPanel.setVisibility(View.GONE);
				openFormPanel.setVisibility(View.GONE);
				hintText.setVisibility(View.GONE);
				statusIcon.setImageResource(R.drawable.unlock);
				mainPanel.setVisibility(View.VISIBLE);
				recoverPanel.setVisibility(View.GONE);
				submitButton.setVisibility(View.GONE);
				view.findViewById(R.id.backToHomeRow).setVisibility(
						View.VISIBLE);
			} else {
				showPasswordDialog(false);
			}
			break;
		case R.id.contactTelRow:
			// Asks before calling. Only the confirm choice goes to okDialogListener.
			LotteryUtils.showConfirmDialog("", "是否呼叫", "取消", "确定",
					cancelDialogListener, okDialogListener);
			view.findViewById(R.id.backToHomeRow).setVisibility(View.GONE);
			break;
		// Clears the three change fields before showing them, so text left over from an earlier
		// attempt is not resubmitted.
		case R.id.changePwdRow:
			oldPwdField.setText("");
			newPwdField.setText("");
			oldPwdInput.setText("");
			state = 4;
			mainPanel.setVisibility(View.GONE);
			changePanel.setVisibility(View.VISIBLE);
			recoverPanel.setVisibility(View.GONE);
			titleText.setText("修改支付密码");
			submitButton.setVisibility(View.VISIBLE);
			view.findViewById(R.id.backToHomeRow).setVisibility(View.GONE);
			break;
		// The text is written into R.id.validtimenotice, while visibility is toggled on
		// R.id.validtimeNotice. Both ids are hidden or shown again by shouldLoad and onSuccess.
		case R.id.setTimeRow:
			resetPwdInput.setText("");
			validMinutesInput.setText("120");
			TextView tx = (TextView) view.findViewById(R.id.validtimenotice);
			tx.setText("您现在的支付密码有效时长为："
					+ LotteryConfig.payPasswordValidMinutes + "分钟");
			state = 5;
			mainPanel.setVisibility(View.GONE);
			validTimePanel.setVisibility(View.VISIBLE);
			view.findViewById(R.id.validtimeNotice).setVisibility(View.VISIBLE);
			titleText.setText("支付密码有效时长");
			recoverPanel.setVisibility(View.GONE);
			submitButton.setVisibility(View.VISIBLE);
			view.findViewById(R.id.backToHomeRow).setVisibility(View.GONE);
			break;
		// Both the recover row and the closed panel lead to the recovery panel in state 6. That
		// state has no submit button, so only back navigation leaves it.
		case R.id.recoverPwdRow:
		case R.id.closedPanel:
			state = 6;
			recoverPanel.setVisibility(View.VISIBLE);
			changePanel.setVisibility(View.GONE);
			validTimePanel.setVisibility(View.GONE);
			view.findViewById(R.id.validtimeNotice).setVisibility(View.GONE);
			titleText.setText("找回支付密码");
			mainPanel.setVisibility(View.GONE);
			submitButton.setVisibility(View.GONE);
			view.findViewById(R.id.backToHomeRow).setVisibility(View.GONE);
			break;
		case R.id.formSubmitButton:
			submitForm();
			break;
		default:
			break;
			
		}
	}

	/**
	 * Events sent to this page are ignored.
	 */
	@Override
	protected void onEvent(byte type, Object data) {
		
	}

}
