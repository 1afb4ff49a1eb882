/*
 * Page where the logged-in user changes the login password. onLoadView inflates the layout and
 * wires the close and submit buttons to listener objects that call back into this page. submit
 * validates the three fields and sends the change request with this page as the result callback.
 * onSuccess and onError first hide the progress spinner and keyboard, then report the outcome. On
 * a zero result code, the success alert's button pops the page through dismissListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.service.user.UserInfoHttpService;

public class ChangePasswordDialog extends BasePage {
    @Override
    protected void onCreate() {}

    @Override
    protected void onEvent(byte index, Object event) {}

    /**
     * Reused by the success alert in onSuccess; pressing its button pops this page.
     */
    DialogInterface.OnClickListener dismissListener = new DismissPasswordListener(this);

    @Override
    public void onError(Class clazz, int errorCode) {
        LotteryUtils.dismissProgress();
        LotteryUtils.hideKeyboard(view);
        Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
    }

    @Override
    public void onSuccess(Class clazz, ApiResult result) {
        LotteryUtils.dismissProgress();
        LotteryUtils.hideKeyboard(view);
        // Code 0 counts as success; any other code shows the server message, or nothing at all if
        // that message is empty.
        if(result.getCode() == 0) {
            LotteryUtils.showAlert("密码设置成功！", "确定", dismissListener);
        } else {
            if(!TextUtils.isEmpty(result.getMessage())) {
                LotteryUtils.showMessage(result.getMessage());
            }
        }
    }

    @Override
    protected void onLoadView(Object object) {
        this.view = this.inflate(R.layout.page_change_password);
        this.titleView = (TextView)this.view.findViewById(R.id.c_account_center_title);
        this.titleView.setText("修改密码");
        this.closeButton = (ImageView)this.view.findViewById(R.id.c_account_btn_closepwd);
        this.closeButton.setOnClickListener(new ClosePasswordDialogListener(this));
        this.oldPasswordEdit = (EditText)this.view.findViewById(R.id.c_old_pwd_input);
        this.newPasswordEdit = (EditText)this.view.findViewById(R.id.c_new_pwd_input_1);
        this.confirmPasswordEdit = (EditText)this.view.findViewById(R.id.c_new_pwd_input_2);
        this.submitButton = (Button)this.view.findViewById(R.id.c_pwd_modify_ok);
        this.submitButton.setOnClickListener(new SubmitPasswordListener(this));
    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    /**
     * Pops this page from the page manager and returns true; the close button calls it to leave
     * the page.
     */
    @Override
    protected boolean shouldLoad() {
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    private TextView titleView;
    private ImageView closeButton;
    private EditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;
    private Button submitButton;

    /**
     * Checks run in order and stop at the first failure: old password present and 6 to 16
     * characters, new password present and 6 to 16, confirmation present and 6 to 16, then new
     * equal to confirmation. Lengths are counted after trim, so "  abcdef  " passes as 6
     * characters.
     */
    public void submit() {
        String oldPassword = this.oldPasswordEdit.getText().toString().trim();
        String newPassword = this.newPasswordEdit.getText().toString().trim();
        String confirmPassword = this.confirmPasswordEdit.getText().toString().trim();

        // An empty old or new password skips its whole branch and ends at the matching alert at
        // the bottom of that branch.
        if(this.oldPasswordEdit != null && !oldPassword.equals("")) {
            if(oldPassword.length() < 6 || oldPassword.length() > 16) {
                LotteryUtils.showAlert("原密码长度为6-16位", "确定", (DialogInterface.OnClickListener) null);
                return;
            }

            if(this.newPasswordEdit != null && !newPassword.equals("")) {
                if(newPassword.length() < 6 || newPassword.length() > 16) {
                    LotteryUtils.showAlert("新密码长度为6-16位", "确定", (DialogInterface.OnClickListener) null);
                    return;
                }

                if(this.confirmPasswordEdit == null || confirmPassword.equals("")) {
                    LotteryUtils.showAlert("确认密码不能为空", "确定", (DialogInterface.OnClickListener) null);
                    return;
                }

                if(confirmPassword.length() < 6 || confirmPassword.length() > 16) {
                    LotteryUtils.showAlert("确认密码长度为6-16位", "确定", (DialogInterface.OnClickListener) null);
                    return;
                }

                if(!newPassword.equals(confirmPassword)) {
                    LotteryUtils.showAlert("新密码与确认密码不一致", "确定", (DialogInterface.OnClickListener) null);
                    return;
                }

                // confirmPassword is sent as the new password; at this point it equals newPassword
                // because of the check above.
                UserInfoHttpService.modifyPassword(LotteryConfig.loggedInUserId, oldPassword, confirmPassword, this);
                LotteryUtils.showProgress("正在提交数据...");
                // The server reply arrives later through onSuccess or onError on this page.
                LotteryUtils.hideKeyboard(view);
                return;
            }

            LotteryUtils.showAlert("新密码不能为空", "确定", (DialogInterface.OnClickListener) null);
            return;
        }

        LotteryUtils.showAlert("原密码不能为空", "确定", (DialogInterface.OnClickListener) null);
    }
}
