/*
 * Starts a Zsht recharge by posting the user id and amount to the proxy's zshtpay path, and
 * doRequest returns a ZshtPayResult through the callback.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.ZshtPay;

import java.util.HashMap;
import java.util.Map;

public class ZshtPayHttpService {

	
	/**
	 * Fixes the payload type as ZshtPay.
	 */
	public static class ZshtPayResult extends ApiResult<ZshtPay>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 掌上会通充值
	 * @param uid 用户id
	 * @param amount 充值金额
	 * @param requestCallback 回调函数
	 */
	public static void zshtPay(String uid, String amount, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/zshtpay";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		// amount is a String converted by object2String, and no range or format check happens
		// before the request is sent.
		params.put("amount",RequestUtils.object2String(amount));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", ZshtPayResult.class, requestCallback);
	}
}
