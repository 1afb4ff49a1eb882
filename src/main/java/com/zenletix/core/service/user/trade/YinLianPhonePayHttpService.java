/*
 * Starts a YinLian online recharge by posting the user id and amount to the proxy's
 * yinlianphonepay path, and doRequest passes a YinLianPhonePayResult to the callback.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.YinLianPhonePay;

import java.util.HashMap;
import java.util.Map;

public class YinLianPhonePayHttpService {

	
	/**
	 * A concrete subclass fixes YinLianPhonePay in the class passed to doRequest.
	 */
	public static class YinLianPhonePayResult extends ApiResult<YinLianPhonePay>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 银联在线支付充值
	 * @param uid 用户id
	 * @param amount 充值金额
	 * @param requestCallback 回调函数
	 */
	public static void yinLianPhonePay(String uid, String amount, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/yinlianphonepay";
		Map<String, String> params = new HashMap<String, String>();
		// The request takes the same shape as the other amount-only recharges: uid as given,
		// amount through object2String, then a POST.
		params.put("uid",uid);
		params.put("amount",RequestUtils.object2String(amount));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", YinLianPhonePayResult.class, requestCallback);
	}
}
