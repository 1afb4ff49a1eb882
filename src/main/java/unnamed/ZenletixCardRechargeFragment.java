/*
 * Card recharge form. onLoadView asks RechargeInfoHttpService for the LECAICARD info and builds
 * the views. Submit checks that the card number and password are non-empty, then calls
 * zenletixCard with LotteryConfig.loggedInUserId and shows a progress dialog. onSuccess tells the
 * two responses apart by result class. A successful recharge shows an alert whose OK button pops
 * pages and opens the left menu, and a failed one shows the server message or a fixed text.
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
import com.zenletix.core.service.user.trade.ZenletixCardRechargeHttpService;
import com.zenletix.core.service.user.trade.RechargeInfoHttpService;
import com.umeng.analytics.MobclickAgent;
import com.veldevan.main.R;

/**
 * Card recharge page. It sends the card number and password through ZenletixCardRechargeHttpService
 * and loads help text from the recharge-info service, falling back to the cache key "help6".
 */
public class ZenletixCardRechargeFragment extends BasePage implements
        View.OnClickListener {

    private TextView titleView;
    private ImageView backButton;
    private Button submitButton;
    private EditText cardNumberEdit;
    private EditText passwordEdit;

    private TextView helpTextView;

    /**
     * Default help text, shown until the server content or the cached value replaces it.
     */
    private String helpText = "注：彩金账户等非现金账户均不能提款，仅限于购买彩票";

    @Override
    protected void onCreate() {
    }

    @Override
    protected void onEvent(byte event, Object data) {
    }

    @Override
    public void onError(Class type, int errorCode) {
        // A failure of either request hides the progress dialog and shows a toast, then uses the
        // cached help text only if it is non-empty.
        submitButton.setClickable(true);
        LotteryUtils.dismissProgress();
        Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
        // 如果接口没折成功，则采用本地缓存数据
        if (!TextUtils.isEmpty(LocalCache.getInstance().getString("help6"))) {
            helpText = LocalCache.getInstance().getString("help6");
            helpTextView.setText(helpText);
        }
    }

    @Override
    public void onSuccess(Class type, ApiResult result) {
        // The progress dialog is dismissed first for both result types.
        LotteryUtils.dismissProgress();
        if (ZenletixCardRechargeHttpService.ZenletixCardRechargeResult.class.equals(type)) {
            LotteryUtils.ignore("" + result.getCode());
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                LotteryUtils.showAlert("充值成功", "确定", okListener);
            } else {
                // Both variables hold the same message. A null or empty message falls back to the
                // fixed "充值失败" text.
                String errorInfoForZenletixCardRecharge = result.getMessage();
                String errorForZenletixCardRecharge = result.getMessage();
                if (errorForZenletixCardRecharge == null
                        || "".equals(errorForZenletixCardRecharge)) {
                    LotteryUtils.showMessage("充值失败");
                } else {
                    LotteryUtils.showMessage(errorInfoForZenletixCardRecharge);
                }
            }
        } else if (RechargeInfoHttpService.RechargeInfoResult.class.equals(type)) {
            // A non-success info response shows its message and keeps the current help text.
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                for (int i = 0; i < result.allModel().size(); i++) {
                    RechargeInfo rechargeInfo = (RechargeInfo) result
                            .allModel().get(i);
                    // A null model ends the whole method, so the models after it are skipped.
                    if (rechargeInfo == null) {
                        return;
                    }
                    /*
                     * 设置帮助信息
                     */
                    if (rechargeInfo.getRechargeInfoType().equals(
                            RechargeInfoType.HELP)) {
                        String content = rechargeInfo.getContent();
                        if (TextUtils.isEmpty(content)) {
                            if (!TextUtils.isEmpty(LocalCache.getInstance()
                                    .getString("help6"))) {
                                helpText = LocalCache.getInstance().getString(
                                        "help6");

                            }
                        } else {
                            helpText = content;
                        }
                        helpTextView.setText(helpText);
                        // Only non-empty content is cached, so an earlier "help6" value is kept
                        // when the content is empty.
                        LocalCache.getInstance().saveNonEmptyString("help6", content);
                    }
                }
            } else {
                LotteryUtils.showMessage("" + result.getMessage());
                return;
            }
        }
    }

    @Override
    protected void onLoadView(Object data) {
        // The info request starts before the views are built, and its handler writes to
        // helpTextView, which is assigned further down.
        RechargeInfoHttpService.findByRechargePartType(
                RechargePartType.LECAICARD, this);
        view = inflate(R.layout.membercenter_lecaicard_recharge);
        titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText("彩金卡充值");
        backButton = (ImageView) view.findViewById(R.id.btn_left);
        backButton.setOnClickListener(this);

        TextView kindsTextView = (TextView) view.findViewById(R.id.kinds);
        // Shows LotteryConfig.loginUserName in the kinds field.
        kindsTextView.setText(LotteryConfig.loginUserName);

        cardNumberEdit = (EditText) view.findViewById(R.id.card_number);
        // Focus starts on the card number field.
        cardNumberEdit.requestFocus();
        passwordEdit = (EditText) view.findViewById(R.id.password);

        submitButton = (Button) view.findViewById(R.id.btn_lecaicard_submit);
        submitButton.setOnClickListener(this);

        helpTextView = (TextView) view.findViewById(R.id.help);
        helpTextView.setText(helpText);

    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected boolean shouldLoad() {
        // Pops this page and returns false. The back button reaches this method directly.
        LabelTable.mainActivity.pageManager.popPage(null);
        return false;
    }

    /**
     * okListener is the button handler for the success alert.
     */
    DialogInterface.OnClickListener okListener = new ConfirmOkListener(this);
    DialogInterface.OnClickListener dismissListener = new DismissListener6(this);
    DialogInterface.OnClickListener resetAndOpenListener = new ResetAndOpenListener(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_left:
            this.shouldLoad();
            break;
        case R.id.btn_lecaicard_submit:
            // The keyboard is hidden before the empty checks, so it closes even when a check
            // fails.
            LotteryUtils.hideKeyboard(view);
            // Each empty field gets its own message. The card number is checked before the
            // password.
            if (cardNumberEdit != null
                    && !cardNumberEdit.getText().toString().equals("")) {
                if (passwordEdit != null
                        && !passwordEdit.getText().toString().equals("")) {
                    String cardNumberAsString = cardNumberEdit.getText()
                            .toString();
                    String passwordAsString = passwordEdit.getText().toString();
                    ZenletixCardRechargeHttpService.zenletixCard(
                            LotteryConfig.loggedInUserId, cardNumberAsString,
                            passwordAsString, this);
                    // The progress dialog opens once the request is sent, and onSuccess or onError
                    // closes it.
                    LotteryUtils.showProgress("正在发送请求...");
                    // Records a custom analytics event for each submitted recharge.
                    MobclickAgent.onEvent(LabelTable.mainActivity, "100416");// 添加友盟统计的自定义事件点
                } else {
                    LotteryUtils.showMessage("彩金卡密码不能为空");
                }
            } else {
                LotteryUtils.showMessage("彩金卡卡号不能为空");
            }
            break;
        default:
            break;
        }

    }
}
