/*
 * Launches a SecurePayer request with an order string and turns its outcome into a logged-in user.
 * The payer's reply reaches AlipayResultHandler, which stores alipayUserId on this helper and
 * calls aliLogin with the helper as listener. onSuccess then does one of three things: it gives
 * the UserInfo to the callback, opens BindAccountActivity with the stored id when the account is
 * not bound, or shows the server message. The handler must set alipayUserId before the login reply
 * arrives.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.user.UserInfo;
import com.zenletix.core.service.user.UserInfoHttpService;

public class AlipayPaymentHelper implements RequestListener {
	private ProgressDialog progressDialog = null;
	/**
	 * Receives the payer's result messages. It holds this helper so it can close the dialog and
	 * call back into it.
	 */
	private Handler resultHandler = new AlipayResultHandler(this);
	String alipayUserId;
	
	private UserInfoListener callback;
	
	public AlipayPaymentHelper(UserInfoListener callback) {
		this.callback = callback;
	}
	
	/**
	 * Closes the shared progress and this helper's own dialog. Nulling the field makes a repeated
	 * call a no-op for the dialog.
	 */
	final void dismissProgress(){
		LotteryUtils.dismissProgress();
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void callback(ApiResult res) {
	
	}

	@Override
	public byte getState(Class requestClass) {
		return 0;
	}

	@Override
	public void onError(Class requestClass, int failCode) {
		LotteryUtils.dismissProgress();
		Toast toast = Toast.makeText( LabelTable.appContext, "网络连接失败!", 1000);
		toast.show();
	}

	@Override
	public void onSuccess(Class requestClass, ApiResult apiResult) {
		LotteryUtils.dismissProgress();
		if (UserInfoHttpService.UserInfoResult.class.equals(requestClass)) {
			if (apiResult.getCode() == ResultCode.SUCCESS.getCode() && apiResult.firstModel() != null) {
				callback.onUserInfo((UserInfo )apiResult.firstModel());
			} else {
				if (apiResult.getCode() == ResultCode.NOT_BINDED.getCode()) { //未绑定账号
					LabelTable.mainActivity.pageManager.startPageWithMode(BindAccountActivity.class, (byte) 104, alipayUserId);
				} else {
					LotteryUtils.showMessage("" + apiResult.getMessage());
				}
			}
		}
	}
	
	/**
	 * 调用支付宝接口
	 */
	public void startAlipayPay(String orderInfo) {
		PayEnvChecker checker = new PayEnvChecker(LabelTable.mainActivity);
		if (checker.isAvailable()) { //支付宝客户端可用
			try {
				SecurePayer payer = new SecurePayer();
				boolean ret = payer.pay(orderInfo, resultHandler, 1, LabelTable.mainActivity);
				
				if (ret) {
					dismissProgress();
					progressDialog = ProgressDialog.show(LabelTable.mainActivity, null, "正在支付", false, true);
				}
			} catch (Exception e) {
				Toast.makeText(LabelTable.mainActivity, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
