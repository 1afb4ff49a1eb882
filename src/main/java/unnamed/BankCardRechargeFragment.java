/*
 * Bank-card quick-pay recharge page. It loads help text and amount limits for its channel,
 * preferring server values, then cached ones under keys ending in 4, then built-in defaults.
 * Submit checks the typed amount against the inclusive limits, and the confirm dialog's listener
 * requests a payment order. When the order returns, startPpPayment opens InitialAct with the order
 * id in an intent bundle. Failed requests reuse the cached settings, and dialog listeners held in
 * fields route button presses back here.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.paypalm.pppayment.InitialAct;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.RechargeInfoType;
import com.zenletix.core.model.type.RechargePartType;
import com.zenletix.core.model.user.trade.RechargeInfo;
import com.zenletix.core.model.user.trade.ZshtPay;
import com.zenletix.core.service.user.trade.RechargeInfoHttpService;
import com.zenletix.core.service.user.trade.ZshtPayHttpService;
import com.veldevan.main.R;

public class BankCardRechargeFragment extends BasePage implements
View.OnClickListener {

    private TextView titleText;
    private ImageView backButton;
    /**
     * Package-private so the dialog listeners can reach it; the listeners and onError only ever
     * enable it.
     */
    Button submitButton;
    EditText amountInput;
    
    private TextView tipText;

    private TextView helpText;
    private String helpContent = "•无需注册，无需开通网银，只支持借记卡支付。 \n"
			+ "•输入充值金额>填写银行卡信息、手机号、短信验证码>"
			+"填写短信验证码完成支付或填写银行卡密码>充值成功，返回示例应用。 \n"
			+ "•用户每日最高限额2000元。 \n"
			+ "•借记卡支持：农、建、招、交、中、邮储、广发、光大、中信、广州、兴业、华夏；\n"
			+ "•信用卡支持：工行、中行、农行、建行、招商、交通、广发、光大、民生。\n"
			+ "•客服：4000000001";
    /**
     * Default hint and inclusive limits, replaced by server data or by the
     * inputInfo4/strMin4/strMax4 cache entries.
     */
    private String amountHint = "10-1000元";
    private int smallAmount = 10;
    private int bigAmount = 1000;

    /**
     * Uses tipText, which is only assigned in onLoadView.
     */
    @Override
    protected void onCreate() {
        tipText.setText(LotteryConfig.loginUserName);
    }
    
    @Override
    protected void onEvent(byte eventCode, Object arg) {
    }
    
    /**
     * Re-enables submit and applies any cached help, hint and limits. The limit strings were
     * cached only after they parsed in onSuccess.
     */
    @Override
    public void onError(Class cls, int errorCode) {
        submitButton.setEnabled(true);
        LotteryUtils.dismissProgress();
        Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
        if (!TextUtils.isEmpty(LocalCache.getInstance().getString("help4"))) {
			helpContent = LocalCache.getInstance().getString("help4");
			helpText.setText(helpContent);
		}
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("inputInfo4"))) {
			amountHint = LocalCache.getInstance().getString("inputInfo4");
			amountInput.setHint(amountHint);
		}
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMin4"))) {
			smallAmount = Integer.parseInt(LocalCache.getInstance().getString("strMin4"));
		}
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMax4"))) {
			bigAmount = Integer.parseInt(LocalCache.getInstance().getString("strMax4"));
		}
    }

    @Override
    public void onSuccess(Class cls, ApiResult result) {
    	
        LotteryUtils.dismissProgress();
        // A successful order reply starts payment with its order id and an empty phone number;
        // otherwise the server message is shown.
        if (ZshtPayHttpService.ZshtPayResult.class.equals(cls)) {
            if (result.getCode() == ResultCode.SUCCESS.getCode() && result.firstModel() != null) {
            	ZshtPay pay = (ZshtPay) result.firstModel();
                startPpPayment(pay.getOrderId(), "");
            } else {
                // The concatenation turns a null message into the text "null".
                LotteryUtils.showMessage(result.getMessage() + "");
            }
        } else if (RechargeInfoHttpService.RechargeInfoResult.class.equals(cls)) {
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            	// A null item returns from the method, which skips any later HELP or AMOUNT
            	// entries.
            	for (int i = 0; i < result.allModel().size(); i++) {
    				RechargeInfo info = (RechargeInfo) result.allModel().get(i);
    				if (info == null) {
    					return;
    				}
    				if (info.getRechargeInfoType().equals(RechargeInfoType.HELP)) {
    					String strHelp = info.getContent();
    					// Precedence: non-empty server text, then non-empty cached text, then the
    					// current field value.
    					if (TextUtils.isEmpty(strHelp)) {
    						if (!TextUtils.isEmpty(LocalCache.getInstance().getString("help4"))) {
    							helpContent = LocalCache.getInstance().getString("help4");
    						}
    					} else {
    						helpContent = strHelp;
    					}
    					helpText.setText(helpContent);
    					// A non-empty server value is cached and replaces the earlier cached text.
    					LocalCache.getInstance().saveNonEmptyString("help4", strHelp);
    				}
    				if (info.getRechargeInfoType().equals(RechargeInfoType.AMOUNT)) {
    					String strAmount = info.getContent();
    					String strMin = info.getAmountMini();
    					String strMax = info.getAmountMax();
    					
    					if (TextUtils.isEmpty(strAmount)) {
    						if (!TextUtils.isEmpty(LocalCache.getInstance().getString("inputInfo4"))) {
    							amountHint = LocalCache.getInstance().getString("inputInfo4");
    						}
    					} else {
    						amountHint = strAmount;
    					}
    					amountInput.setHint(amountHint);
    					
    					// With strMin empty and strMin4 cached as "20", smallAmount becomes 20. A
    					// server value of "50" wins instead and is cached below.
    					if (TextUtils.isEmpty(strMin)) {
    						if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMin4"))) {
    							smallAmount = Integer.parseInt(LocalCache.getInstance().getString("strMin4"));
    						}
    					} else {
    						smallAmount = Integer.parseInt(strMin);
    					}
    					if (TextUtils.isEmpty(strMax)) {
    						if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMax4"))) {
    							bigAmount = Integer.parseInt(LocalCache.getInstance().getString("strMax4"));
    						}
    					} else {
    						bigAmount = Integer.parseInt(strMax);
    					}
    					
    					// These saves come after the parses above, so only values that parsed are
    					// written to the cache.
    					LocalCache.getInstance().saveNonEmptyString("inputInfo4", strAmount);
    					LocalCache.getInstance().saveNonEmptyString("strMin4", strMin);
    					LocalCache.getInstance().saveNonEmptyString("strMax4", strMax);
    				}
            	}
            } else {
            	LotteryUtils.showMessage(result.getMessage() + "");
            }
            
        }
    }

    /**
     * 开启PP支付
     * 
     * @param orders 订单号
     * @param mobile 手机号
     */
    private void startPpPayment(String orders, String mobile) {
    	// The bundle keys carry the order id and phone to InitialAct. Because the main activity
    	// starts it for a result, that result is delivered to the main activity, not to this page.
    	Intent intent = new Intent();  
        Bundle bundle = new Bundle();  
        intent.setClass(LabelTable.mainActivity, InitialAct.class);  
        bundle.putString("zsht_bundle_orders", orders);
        bundle.putString("zsht_bundle_phone", mobile);
        intent.putExtras(bundle);  
        LabelTable.mainActivity.startActivityForResult(intent, 1048577);
        Toast.makeText(LabelTable.mainActivity, "您将进入PP支付", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the info request before looking up views; its reply handler writes to helpText and
     * amountInput, which are set later in this method.
     */
    @Override
    protected void onLoadView(Object param) {
    	
    	RechargeInfoHttpService.findByRechargePartType(RechargePartType.ZSHT, this);
    	
        view = inflate(R.layout.recharge_zshtall_view);
        titleText = (TextView) view.findViewById(R.id.page_title);
        titleText.setText("银行卡快捷支付");
        backButton = (ImageView) view.findViewById(R.id.page_back_btn);
        backButton.setOnClickListener(this);
        
        tipText = (TextView) view.findViewById(R.id.zshtall_tip);

        amountInput = (EditText) view.findViewById(R.id.recharge_zshtall_input);
        submitButton = (Button) view.findViewById(R.id.recharge_zshtall_button);
        submitButton.setOnClickListener(this);
        
        helpText = (TextView) view.findViewById(R.id.recharge_help_text);
		helpText.setText(helpContent);
    }
    

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    /**
     * Hides the keyboard, pops this page and returns true.
     */
    @Override
    protected boolean shouldLoad() {
    	LotteryUtils.hideKeyboard(view);
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.page_back_btn:
        	LotteryUtils.hideKeyboard(view);
            LabelTable.mainActivity.pageManager.popPage(null);
            break;
        // Shows the current help text, which may already come from the server or the cache.
        case R.id.include1:
			LotteryUtils.hideKeyboard(view);
			LotteryUtils.showAlert(helpContent, "确定", noOpListener);
			break;
        case R.id.recharge_zshtall_button:
            LotteryUtils.hideKeyboard(view);
            String amount = amountInput.getText().toString();
            // With the defaults 10-1000, "5" and "1500" show short messages and "200" opens the
            // confirm dialog; only an empty field raises an alert.
            if (amountInput != null && !amount.equals("")) {
            	if (Integer.parseInt(amount) < smallAmount) {
            		LotteryUtils.showMessage("充值金额不能小于" + smallAmount + "元");
            	} else if (Integer.parseInt(amount) > bigAmount) {
                	LotteryUtils.showMessage("充值金额不能大于" + bigAmount + "元");
                } else {
                	LotteryUtils.showConfirmDialog("充值", "确认支付", "取消", "确认", cancelListener, confirmListener);
                }
            } else {
            	LotteryUtils.showAlert("请输入充值金额", "确定", noOpListener);
            }
            break;
        }
    }
    
    /**
     * Listeners are built with the page and keep it to reach submitButton, amountInput and view.
     */
    DialogInterface.OnClickListener noOpListener = new BankPayNoOpListener(this);
    
    DialogInterface.OnClickListener dismissListener = new BankPayDismissListener(this);

    DialogInterface.OnClickListener confirmListener = new BankPayConfirmListener(this);
    
    DialogInterface.OnClickListener cancelListener = new BankPayCancelListener(this);
    
	DialogInterface.OnClickListener closeListener = new BankPayCloseListener(this);
	

}
