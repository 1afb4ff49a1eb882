/*
 * Retrieves a user's bank binding information by posting only the uid to the proxy's userbankbind
 * path, and the reply arrives as a UserBankBindResult.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.user.trade.UserBankBind;

import java.util.HashMap;
import java.util.Map;

public class UserBankBindHttpService {

	
	public static class UserBankBindResult extends ApiResult<UserBankBind>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 获取用户绑定的银行信息
	 * @param uid 用户id
	 * @param requestCallback 回调函数
	 */
	public static void userBankBindInfo(String uid, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/userbankbind";
		Map<String, String> params = new HashMap<String, String>();
		// uid goes in as given; this file imports no RequestUtils, so no value is converted.
		params.put("uid",uid);
		
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", UserBankBindResult.class, requestCallback);
	}
}
