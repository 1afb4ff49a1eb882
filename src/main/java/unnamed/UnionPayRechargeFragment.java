/*
 * Runs the UnionPay online recharge page: the user enters an amount, it is checked against a
 * minimum and maximum, and after confirmation the server's order id is handed to the UnionPay
 * payment plugin. On load the page asks for recharge info for PHONEYL. The HELP and AMOUNT records
 * in the reply replace the help text, the input hint and the bounds, and each server value is
 * passed to LocalCache under its key. onError restores the last cached values instead. The bounds
 * strmin/strmax are shared state: onClick reads them, and both result callbacks write them.
 */
package unnamed;

import android.app.AlertDialog;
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
import com.zenletix.core.model.user.trade.YinLianPhonePay;
import com.zenletix.core.service.user.trade.RechargeInfoHttpService;
import com.zenletix.core.service.user.trade.YinLianPhonePayHttpService;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;
import com.veldevan.main.R;

public class UnionPayRechargeFragment extends BasePage implements View.OnClickListener {

	private TextView title;
	private ImageView bartext_left;
	private TextView hint;
	private TextView help;
	/**
	 * Default help text, shown until a HELP record's content or the cached "help2" value replaces
	 * it.
	 */
	private String helptext = "•全面支持国内大部分银行信用卡、借记卡支付。 \n•进行首次充值时，用户需下载个人证书。 \n•银联在线充值24小时客服热线：95516";
	private EditText feet;
	/**
	 * Default input hint, replaced by an AMOUNT record's content or the cached "inputInfo2" value.
	 */
	private String inputinfo = "30-500元";
	/**
	 * Inclusive amount bounds checked by the next button; an AMOUNT record or the cached
	 * "strMin2"/"strMax2" values override these defaults.
	 */
	private int strmin = 30;
	private int strmax = 500;
	Button next;

	@Override
	protected void onLoadView(Object params) {
		// The recharge-info request goes out here; its reply later updates help, hint and bounds
		// through onSuccess or onError.
		RechargeInfoHttpService.findByRechargePartType(RechargePartType.PHONEYL, this);
		view = inflate(R.layout.account_unionpay);
		title = (TextView) view.findViewById(R.id.bartext);
		title.setText("银联在线充值");
		bartext_left = (ImageView) view.findViewById(R.id.bartext_left);
		bartext_left.setOnClickListener(this);
		hint = (TextView) view.findViewById(R.id.hint);
		// The hint view shows the logged-in user's name.
		hint.setText(LotteryConfig.loginUserName);
		feet = (EditText) view.findViewById(R.id.feet);
		next = (Button) getView().findViewById(R.id.account_unionpay_next);
		next.setOnClickListener(this);
		help = (TextView) view.findViewById(R.id.player_strategy_detail_tv);
		help.setText(helptext);

	}

	@Override
	protected void onCreate() {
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
		return true;
	}

	@Override
	protected void onEvent(byte action, Object obj) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bartext_left:
			LabelTable.mainActivity.pageManager.popPage(null);
			break;
		case R.id.account_unionpay_next:
			String amount = feet.getText().toString();
			if (feet == null || amount.equals("")) {
				LotteryUtils.showAlert("请输入正确的充值金额", "确定", noOpListener);
			}
			else if (feet != null && !amount.equals("")) {
				// Input longer than three characters is rejected as above the maximum without
				// parsing, so parseInt only ever sees up to three characters; "1000" gets the
				// maximum message directly.
				if (amount.length() <= 3) {
					int btnamount = Integer.parseInt(amount);
					// Inclusive range check: with the defaults, 30 and 500 open the confirm
					// dialog, 29 gets the minimum message and 501 gets the maximum message.
					if (btnamount >= strmin && btnamount <= strmax) {
						LotteryUtils.showConfirmDialog("充值", "确认支付", "取消", "确认", enableButtonListener, confirmPayListener);
					}
					else if(btnamount < strmin){
						LotteryUtils.showAlert("充值金额最低" + strmin + "元", "确定", noOpListener);
					}else{
						LotteryUtils.showAlert("充值金额最高" + strmax + "元", "确定", noOpListener);
					}
				}else{
					LotteryUtils.showAlert("充值金额最高" + strmax + "元", "确定", noOpListener);
				}
			}
			break;
		}
	}

	/**
	 * Confirm button of the pay dialog: it sends the pay request with the amount text as it is now
	 * and shows a progress indicator, which onSuccess or onError later dismisses.
	 */
	DialogInterface.OnClickListener confirmPayListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			LotteryUtils.hideKeyboard(view);
			YinLianPhonePayHttpService.yinLianPhonePay(LotteryConfig.loggedInUserId, feet.getText().toString(), UnionPayRechargeFragment.this);
			next.setEnabled(true);
			LotteryUtils.showProgress("正在发送请求...");
			MobclickAgent.onEvent(LabelTable.mainActivity, "100415");
		}

	};

	/**
	 * Cancel button of the pay dialog only re-enables the next button.
	 */
	DialogInterface.OnClickListener enableButtonListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			next.setEnabled(true);

		}
	};

	/**
	 * Used for plain alerts that need no follow-up action.
	 */
	DialogInterface.OnClickListener noOpListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	};

	@Override
	public void onSuccess(Class apiContract, ApiResult apiResult) {
		// Dismissed for whichever request answered, before the reply is branched on by contract
		// class.
		LotteryUtils.dismissProgress();
		if (YinLianPhonePayHttpService.YinLianPhonePayResult.class.equals(apiContract)) {
			if ((apiResult.getCode() == ResultCode.SUCCESS.getCode()) && apiResult.firstModel() != null) {
				YinLianPhonePay pay = (YinLianPhonePay) apiResult.firstModel();
				LotteryUtils.ignore("交易订单号： " + pay.getOrderId());
				// The order id from the pay reply starts the plugin, and its return code decides
				// whether the install prompt below is shown.
				int isvisible = UPPayAssistEx.startPay(LabelTable.mainActivity, null, null, pay.getOrderId(), "00");
				// The payment plugin is missing; offer to install it
				if (isvisible == 2 || isvisible == -1) {
					AlertDialog.Builder bulider = new AlertDialog.Builder(LabelTable.mainActivity);
					bulider.setTitle("提示");
					bulider.setMessage("完成购买需要安装银联支付控件，是否安装？");
					// The negative button carries the confirming label and installs the plugin;
					// the positive button only closes the dialog.
					bulider.setNegativeButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							 UPPayAssistEx.installUPPayPlugin(LabelTable.mainActivity);

						}
					});

					bulider.setPositiveButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					AlertDialog dialog = bulider.create();
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
				}
				next.setEnabled(true);
			} else {
					LotteryUtils.showMessage(apiResult.getMessage() + "");
			}
		}else if (RechargeInfoHttpService.RechargeInfoResult.class.equals(apiContract)) {
			if ((apiResult.getCode() == ResultCode.SUCCESS.getCode()) && apiResult.firstModel() != null) {
				// Records are handled one by one by type; a null record returns at once, so any
				// records after it are skipped.
				for (int i = 0; i < apiResult.allModel().size(); i++) {
					RechargeInfo model = (RechargeInfo) apiResult.allModel().get(i);
					if(model==null){
						return;
					}
					// HELP record: non-empty server content wins, otherwise the cached "help2"
					// value, otherwise the current text stays.
					if (model.getRechargeInfoType().equals(RechargeInfoType.HELP)) {
						if (!TextUtils.isEmpty(model.getContent())) {
							helptext = model.getContent();
						}else{
							if (!TextUtils.isEmpty(LocalCache.getInstance().getString("help2"))) {
								helptext = LocalCache.getInstance().getString("help2");
							}
						}
						help.setText(helptext);
						// The server content is handed to saveNonEmptyString so later empty
						// replies or onError can fall back to it.
						LocalCache.getInstance().saveNonEmptyString("help2", model.getContent());
					}
					
					// AMOUNT record: hint, minimum and maximum each use the same order of server
					// value, then cached value, then current value; an amountMini of "50" sets
					// strmin to 50, while an empty one with no cache keeps 30.
					if (model.getRechargeInfoType().equals(RechargeInfoType.AMOUNT)) {
						String mcontent = model.getContent();
						String mmin = model.getAmountMini();
						String mmax = model.getAmountMax();
						if (!TextUtils.isEmpty(mcontent)) {
							inputinfo = mcontent;
						}else{
							if (!TextUtils.isEmpty(LocalCache.getInstance().getString("inputInfo2"))) {
								inputinfo = LocalCache.getInstance().getString("inputInfo2");
								}
						}	
						feet.setHint(inputinfo);
						if (!TextUtils.isEmpty(mmin)) {
							strmin = Integer.parseInt(mmin);
						}else{
							if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMin2"))) {
								strmin = Integer.parseInt(LocalCache.getInstance().getString("strMin2"));
							}
						}	
						
						if (!TextUtils.isEmpty(mmax)) {
							strmax = Integer.parseInt(mmax);
						}else{
							if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMax2"))) {
								strmax = Integer.parseInt(LocalCache.getInstance().getString("strMax2"));
							}
						}
						// Saved only after the fallbacks above, so those reads see the previous
						// reply's values, not this reply's.
						LocalCache.getInstance().saveNonEmptyString("inputInfo2", mcontent);
						LocalCache.getInstance().saveNonEmptyString("strMin2", mmin);
						LocalCache.getInstance().saveNonEmptyString("strMax2", mmax);
					}
				}
				
			}else{
				LotteryUtils.showMessage(apiResult.getMessage() + "");
			}
		} 

	}

	DialogInterface.OnClickListener dimissListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	};

	@Override
	public void onError(Class apiContract, int error) {
		// A failure of either request re-enables next and restores the last cached help, hint and
		// bounds, so validation keeps using the limits received earlier.
		next.setEnabled(true);
		LotteryUtils.dismissProgress();
		Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("help2"))) {
			helptext = LocalCache.getInstance().getString("help2");
			help.setText(helptext);
		}
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("inputInfo2"))) {
			inputinfo = LocalCache.getInstance().getString("inputInfo2");
			feet.setHint(inputinfo);
		}	
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMin2"))) {
			strmin = Integer.parseInt(LocalCache.getInstance().getString("strMin2"));
		}
		if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMax2"))) {
			strmax = Integer.parseInt(LocalCache.getInstance().getString("strMax2"));
		}
	}

	/**
	 * Sets both return modes to 1 and opens the login page.
	 */
	DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			LotteryConfig.loginReturnMode = 1;
			LotteryConfig.userInfoReturnMode = 1;
			LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
		}
	};
}
