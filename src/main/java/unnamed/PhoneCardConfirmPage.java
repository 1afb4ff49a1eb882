/*
 * Confirmation step of a phone card recharge. onLoadView takes the string map built by the
 * recharge page, reads the card number, password, operator id and face value from it, and shows
 * the user name, face value label and balance. Pressing confirm disables the button and opens a
 * confirm dialog whose two listeners handle the answer. The service callbacks onSuccess and
 * onError dismiss the progress indicator and report the outcome, and the result alert's listener
 * re-enables the button and pops pages.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;

import java.util.HashMap;
import java.util.Map;

public class PhoneCardConfirmPage extends BasePage
        implements View.OnClickListener
{
    private TextView titleView;
    private TextView userNameView;
    private TextView valueView;
    private TextView balanceView;
    Button confirmButton;
    /**
     * Replaced in onLoadView by the map the recharge page passes; all values read from it are
     * strings.
     */
    private Map rechargeParams = new HashMap();
    /**
     * Parsed from the map's digit strings, e.g. operator_id "2" gives 2.
     */
    int operatorId;
    int faceValue;
    String cardNumber;
    String cardPassword;
    /**
     * Built once per page; each holds this page so it can reach confirmButton.
     */
    DialogInterface.OnClickListener positiveListener = new ConfirmPhoneCardRechargeListener(this);

    DialogInterface.OnClickListener negativeListener = new CancelConfirmListener(this);

    DialogInterface.OnClickListener resultListener = new ResultDialogListener(this);

    @Override
    protected void onCreate()
    {
    }

    @Override
    protected void onEvent(byte eventType, Object data)
    {
    }

    @Override
    public void onError(Class serviceClass, int errorCode)
    {
        // Neither serviceClass nor errorCode is inspected, so every failure shows the same toast
        // and message.
        LotteryUtils.dismissProgress();
        Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
        LotteryUtils.showMessage("充值失败，请稍后再试");
    }

    @Override
    public void onSuccess(Class serviceClass, ApiResult result) {
        LotteryUtils.dismissProgress();
        // Both branches show the result alert with resultListener; the success text is fixed,
        // while any other code appends the server's message.
        if (result.getCode() == ResultCode.SUCCESS.getCode())
        {
            LotteryUtils.showAlert("充值请求已发送...2分钟后,若到账金额有误,请联系示例客服：400-000-0000", "确定", this.resultListener);
        }
        else
        {
            LotteryUtils.showAlert("充值请求已发送，" + result.getMessage(), "确定", this.resultListener);
        }

        this.confirmButton.setClickable(true);
    }

    @Override
    protected void onLoadView(Object data)
    {
        // A null map leaves the card fields unset and skips filling the user, value and balance
        // views.
        this.rechargeParams = ((Map)data);
        this.view = inflate(2130903135);
        this.titleView = ((TextView)this.view.findViewById(2131230764));
        this.titleView.setText("确认充值");
        this.view.findViewById(2131230929).setOnClickListener(this);
        this.userNameView = ((TextView)this.view.findViewById(2131231462));
        this.valueView = ((TextView)this.view.findViewById(2131231463));
        this.balanceView = ((TextView)this.view.findViewById(2131231464));
        this.confirmButton = ((Button)this.view.findViewById(2131231465));
        this.confirmButton.setOnClickListener(this);

        if (this.rechargeParams != null) {
            this.cardNumber = ((String)this.rechargeParams.get("card_number"));
            this.cardPassword = ((String)this.rechargeParams.get("card_password"));
            // Integer.valueOf throws NumberFormatException if operator_id or rechargeMoney is
            // missing or not a number.
            this.operatorId = Integer.valueOf((String)this.rechargeParams.get("operator_id")).intValue();
            this.faceValue = Integer.valueOf((String)this.rechargeParams.get("rechargeMoney")).intValue();

            this.userNameView.setText(LotteryConfig.loginUserName);
            this.valueView.setText((CharSequence)this.rechargeParams.get("value"));
            // An empty balance text is shown as 0.00元; any other text gets 元 appended.
            if (LotteryConfig.totalBalanceText.equals(""))
                this.balanceView.setText("0.00元");
            else
                this.balanceView.setText(LotteryConfig.totalBalanceText + "元");
        }
    }

    @Override
    protected void onResume()
    {
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected boolean shouldLoad() {
        // Pops the top page from the page manager and still returns true.
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case 2131230929:
                LabelTable.mainActivity.pageManager.popPage(null);
                break;
            case 2131231465:
                // Stays disabled until the dialog is answered so repeated taps don't open more
                // dialogs; CancelConfirmListener and the result handling turn it back on.
                this.confirmButton.setClickable(false);
                LotteryUtils.showConfirmDialog("提示", "确认充值", "取消", "确认", this.negativeListener, this.positiveListener);
                break;
            default:
                break;
        }
    }
}
