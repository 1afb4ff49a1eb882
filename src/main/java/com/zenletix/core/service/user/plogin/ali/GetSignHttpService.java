/*
 * Asks the proxy API for a login verification signature: getGetSign joins the proxy base address
 * with a fixed path and issues a GET, and doRequest hands the reply to the callback as a
 * GetSignResult.
 */
package com.zenletix.core.service.user.plogin.ali;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.user.plogin.ali.GetSign;

import java.util.HashMap;
import java.util.Map;

public class GetSignHttpService {

	
	public static class GetSignResult extends ApiResult<GetSign>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 获取登录校验签名，用于第三方登陆验证使用
	 * @param requestCallback 回调函数
	 */
	public static void getGetSign(RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/plogin/ali/getsign";
		// The map stays empty, so this request sends no parameters.
		Map<String, String> params = new HashMap<String, String>();
		
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", GetSignResult.class, requestCallback);
	}
}
