/*
 * Interprets the result string that the payer posts as message what 1. On status 9000 it logs in
 * with the user id and auth token parsed from that string. The user id is written into
 * helper.alipayUserId so AlipayPaymentHelper.onSuccess can reuse it, and the helper is the
 * listener for the login request. Each failure inside the what-1 branch clears
 * LotteryConfig.currentSessionKey and shows a login-failed toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zenletix.core.service.user.UserInfoHttpService;

class AlipayResultHandler extends Handler {
    final AlipayPaymentHelper helper;

    AlipayResultHandler(AlipayPaymentHelper payHelper) {
    	helper = payHelper;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            String result = (String) msg.obj;
            switch (msg.what) {
                case 1:
                	helper.dismissProgress();
                	
                    // resultStatus 为“9000”代表授权成功
                	try {
	                    // The status is the text between the two markers: for
	                    // "resultStatus={9000};memo={}", startIndex is 0 + 14 = 14 and endIndex is
	                    // 18, giving "9000". Without "};memo=", endIndex is -1 and substring
	                    // throws into the catch below.
	                    int startIndex = result.indexOf("resultStatus=");
	                    startIndex += "resultStatus={".length();
	                    int endIndex = result.indexOf("};memo=");
	
	                    String resultStatus = result.substring(startIndex, endIndex);
	
	                    if (resultStatus.equals("9000")) { //已成功授权登录
	                    	helper.alipayUserId = AlipayResultParser.parseUserId(result);
	                    	// At most one double quote is removed from each end, so "\"abc\""
	                    	// becomes "abc".
	                    	if (helper.alipayUserId.startsWith("\"")) {
	                    		helper.alipayUserId = helper.alipayUserId.substring(1);
	                    	}
	                    	if (helper.alipayUserId.endsWith("\"")) {
	                    		helper.alipayUserId = helper.alipayUserId.substring(0, helper.alipayUserId.length() - 1);
	                    	}

	                    	String authToken = AlipayResultParser.parseAuthToken(result);
	                    	
	                    	if(authToken.startsWith("\"")){
	                    		authToken = authToken.substring(1);
	                    	}
	                    	if(authToken.endsWith("\"")){
	                    		authToken = authToken.substring(0, authToken.length() - 1);
	                    	}
	                    	
	                    	// Login is attempted only when both values are still non-empty after
	                    	// the quotes are removed.
	                    	if (helper.alipayUserId != null && !"".equals(helper.alipayUserId) && authToken != null && !"".equals(authToken)) {
	                    		LotteryUtils.showProgress("登录中...");
	                    		UserInfoHttpService.aliLogin(helper.alipayUserId, authToken, helper);
	                    	} else {
	                    		LotteryConfig.currentSessionKey = "";
	                    		Toast.makeText(LabelTable.mainActivity, "登录失败", Toast.LENGTH_SHORT).show();
	                    	}
	                    } else { //未授权登录成功
	                    	LotteryConfig.currentSessionKey = "";
	                    	Toast.makeText(LabelTable.mainActivity, "登录失败", Toast.LENGTH_SHORT).show();
	                    }
                	} catch (Exception e) {
                		e.printStackTrace();
                		
                		LotteryConfig.currentSessionKey = "";
                    	Toast.makeText(LabelTable.mainActivity, "登录失败", Toast.LENGTH_SHORT).show();
                	}
                default:
                    break;
            }

            // Every message, including other what values, still reaches the base Handler.
            super.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
