/*
 * Queries mobile auth codes with GET requests, both returning a MobileAuthcodeResult through the
 * proxy's doRequest. findByMobilephone puts the phone number in the URL path.
 * findByMobilephoneAndAuthcode sends the phone and the code as parameters to a search path. Both
 * pass uid as a parameter.
 */
package com.zenletix.core.service.user;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.MobileAuthcode;

import java.util.HashMap;
import java.util.Map;

/**
 *手机验证码HTTP SERVICE
 */

public class MobileAuthcodeHttpService {
	public static class MobileAuthcodeResult extends ApiResult<MobileAuthcode> {
		private static final long serialVersionUID = 1L;
	}
	public static void findByMobilephone( String uid, String mobilephone, RequestCallback requestCallback) {
		// The phone number is a path segment, so a null mobilephone throws NullPointerException
		// before the request is built.
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/mobileauthcode/"+mobilephone.toString();
		Map<String, String> params = new HashMap<>();
		// uid goes into the map as it is, without object2String, in both methods of this class.
		params.put("uid", uid);
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", MobileAuthcodeResult.class, requestCallback);
	}
	public static void findByMobilephoneAndAuthcode( String uid,  String mobilephone,  String authcode, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/mobileauthcode/search/findByMobilephoneAndAuthcode";
		Map<String, String> params = new HashMap<>();
		params.put("uid", uid);
		// Here the phone is a parameter, not a path segment, so a null value does not fail before
		// object2String receives it.
		params.put("mobilephone", RequestUtils.object2String(mobilephone));
		params.put("authcode", RequestUtils.object2String(authcode));
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", MobileAuthcodeResult.class, requestCallback);
	}
}
