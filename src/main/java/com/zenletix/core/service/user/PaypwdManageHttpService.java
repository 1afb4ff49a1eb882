/*
 * Manages a user's pay password through four POST calls. The calls go to /user/paypwdmanage and to
 * its close, reset and updatePassword subpaths. Each method puts uid into the parameter map as it
 * is and converts its other values with object2String. It then passes the map to the proxy's
 * doRequest, which is told to produce a PaypwdManageResult. open sends the account password
 * together with the new pay password and an expire value. close needs only the pay password. reset
 * sends a pay password and expire. updatePassword sends the old and the new pay password.
 */
package com.zenletix.core.service.user;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.PaypwdManage;

import java.util.HashMap;
import java.util.Map;

/**
 *支付密码管理HTTP SERVICE
 */

public class PaypwdManageHttpService {
	public static class PaypwdManageResult extends ApiResult<PaypwdManage> {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Posts to the base path rather than a subpath. Both the account password and the pay password
	 * are sent, so the two must not be swapped by callers.
	 */
	public static void open( String uid,  String password,  String paypwd,  Integer expire, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/paypwdmanage";
		Map<String, String> params = new HashMap<>();
		// uid is put as given, so a null uid becomes a null map value rather than passing through
		// object2String.
		params.put("uid", uid);
		params.put("password", RequestUtils.object2String(password));
		params.put("paypwd", RequestUtils.object2String(paypwd));
		// expire is an Integer, yet it goes through object2String here, unlike the String.valueOf
		// used for integers in the news category query.
		params.put("expire", RequestUtils.object2String(expire));
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", PaypwdManageResult.class, requestCallback);
	}
	public static void close(String uid, String paypwd, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/paypwdmanage/close";
		Map<String, String> params = new HashMap<>();
		params.put("uid", uid);
		params.put("paypwd", RequestUtils.object2String(paypwd));
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", PaypwdManageResult.class, requestCallback);
	}
	/**
	 * Same parameter set as open minus the account password.
	 */
	public static void reset( String uid,  String paypwd,  Integer expire, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/paypwdmanage/reset";
		Map<String, String> params = new HashMap<>();
		params.put("uid", uid);
		params.put("paypwd", RequestUtils.object2String(paypwd));
		params.put("expire", RequestUtils.object2String(expire));
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", PaypwdManageResult.class, requestCallback);
	}
	/**
	 * Both the old and the new pay password travel in one request, under the keys oldPaypwd and
	 * newPaypwd.
	 */
	public static void updatePassword(String uid, String oldPaypwd, String newPaypwd, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/paypwdmanage/updatePassword";
		Map<String, String> params = new HashMap<>();
		params.put("uid", uid);
		params.put("oldPaypwd", RequestUtils.object2String(oldPaypwd));
		params.put("newPaypwd", RequestUtils.object2String(newPaypwd));
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", PaypwdManageResult.class, requestCallback);
	}
}
