/*
 * Wraps the user account endpoints, nine static calls that each build a URL from the proxy's base
 * address plus a /user/userinfo path. Each fills a string parameter map, mostly through
 * object2String. The proxy's doRequest is told to produce a UserInfoResult for every call, so
 * lookup, registration, login and profile changes share one result type. One call, findByUid, uses
 * GET. rigister, login, forgetPassword, aliLogin and aliLoginBind use POST. modifyPassword,
 * updateMobilephone and update use PUT and carry the uid in the path. Results come back only
 * through the given callback.
 */
package com.zenletix.core.service.user;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 *用户信息HTTP SERVICE
 */

public class UserInfoHttpService {
	public static class UserInfoResult extends ApiResult<UserInfo> {
		private static final long serialVersionUID = 1L;
	}
	public static void findByUid( String uid, RequestCallback requestCallback) {
		// uid is a path segment with an empty map. A null uid throws NullPointerException at
		// toString.
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/userinfo/"+uid.toString();
		Map<String, String> params = new HashMap<>();
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", UserInfoResult.class, requestCallback);
	}
	/**
	 * Posts to the bare collection path with the same two fields as login; only the path tells the
	 * two apart.
	 */
	public static void rigister(String username, String password, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/userinfo";
		Map<String, String> params = new HashMap<>();
		params.put("username", RequestUtils.object2String(username));
		params.put("password", RequestUtils.object2String(password));
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", UserInfoResult.class, requestCallback);
	}
	public static void login(String username, String password, RequestCallback requestCallback) {
		// The login subpath sits under the same base as rigister, and the credentials travel as
		// plain map entries.
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/userinfo/login";
		Map<String, String> params = new HashMap<>();
		params.put("username", RequestUtils.object2String(username));
		params.put("password", RequestUtils.object2String(password));
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", UserInfoResult.class, requestCallback);
	}
	/**
	 * Sends three identifying fields. None of them is a password, and the reply type is still
	 * UserInfoResult.
	 */
	public static void forgetPassword(String username, String identity, String mobilephone, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/userinfo/forgetPassword";
		Map<String, String> params = new HashMap<>();
		params.put("username", RequestUtils.object2String(username));
		params.put("identity", RequestUtils.object2String(identity));
		params.put("mobilephone", RequestUtils.object2String(mobilephone));
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", UserInfoResult.class, requestCallback);
	}
	public static void modifyPassword(String uid, String oldpwd, String newpwd, RequestCallback requestCallback) {
		// uid is joined with plain string concatenation, not toString, so a null uid yields the
		// segment "null" instead of an exception. For uid "42" the path ends in
		// /user/userinfo/42/modifyPassword.
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/userinfo/"+uid+"/modifyPassword";
		Map<String, String> params = new HashMap<>();
		// Only the two passwords go in the map; the user is identified by the path.
		params.put("oldpwd", RequestUtils.object2String(oldpwd));
		params.put("newpwd", RequestUtils.object2String(newpwd));
		RequestConfig.getProxyRequest().doRequest(url, params, "PUT", UserInfoResult.class, requestCallback);
	}
	public static void updateMobilephone(String uid, String mobilephone, String authcode, RequestCallback requestCallback) {
		// PUT to the uid path; the new number travels with an authcode of the kind the auth code
		// service looks up.
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/userinfo/"+uid+"/updateMobilephone";
		Map<String, String> params = new HashMap<>();
		params.put("mobilephone", RequestUtils.object2String(mobilephone));
		params.put("authcode", RequestUtils.object2String(authcode));
		RequestConfig.getProxyRequest().doRequest(url, params, "PUT", UserInfoResult.class, requestCallback);
	}
	public static void update(String uid, String realname, String identity, String mobilephone, RequestCallback requestCallback) {
		// PUT straight to the user's path with no subpath, so the same URL as findByUid is used
		// with a different method.
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/userinfo/"+uid;
		Map<String, String> params = new HashMap<>();
		params.put("realname", RequestUtils.object2String(realname));
		params.put("identity", RequestUtils.object2String(identity));
		params.put("mobilephone", RequestUtils.object2String(mobilephone));
		RequestConfig.getProxyRequest().doRequest(url, params, "PUT", UserInfoResult.class, requestCallback);
	}
	/**
	 * POST with userId and token, both converted by object2String; the response is a
	 * UserInfoResult like the password login.
	 */
	public static void aliLogin(String userId, String token, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/userinfo/aliLogin";
		Map<String, String> params = new HashMap<>();
		params.put("userId", RequestUtils.object2String(userId));
		params.put("token", RequestUtils.object2String(token));
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", UserInfoResult.class, requestCallback);
	}
	public static void aliLoginBind(String userId, String username, RequestCallback requestCallback) {
		// Sends the same userId key as aliLogin together with a username, under a separate
		// subpath.
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/user/userinfo/aliLoginBind";
		Map<String, String> params = new HashMap<>();
		params.put("userId", RequestUtils.object2String(userId));
		params.put("username", RequestUtils.object2String(username));
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", UserInfoResult.class, requestCallback);
	}
}
