/*
 * Sends Alipay recharge signature content and its signature to the proxy for checking with a POST,
 * and doRequest passes the reply to the callback as an AlipaySignCheckResult.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.AlipaySignCheck;

import java.util.HashMap;
import java.util.Map;

public class AlipaySignCheckHttpService {

	
	public static class AlipaySignCheckResult extends ApiResult<AlipaySignCheck>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 支付宝充值签名验证
	 * @param uid 用户id
	 * @param content 签名内容
	 * @param aliSign 充值签名
	 * @param requestCallback 回调函数
	 */
	public static void alipaySignCheck(String uid, String content, String aliSign, RequestCallback requestCallback){
		// This line and the final call both read RequestConfig.getProxyRequest(), so the target
		// follows whichever proxy is configured when the method runs.
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/alipaysigncheck";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		params.put("content",RequestUtils.object2String(content));
		params.put("aliSign",RequestUtils.object2String(aliSign));
		
		// POST is used here, while the search lookups elsewhere in this package use GET.
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", AlipaySignCheckResult.class, requestCallback);
	}
}
