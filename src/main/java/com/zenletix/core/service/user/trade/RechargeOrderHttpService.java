/*
 * Creates an Alipay recharge order by posting the user id and amount to the proxy's rechargeorder
 * path, and doRequest hands the resulting RechargeOrderResult to the callback.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.RechargeOrder;

import java.util.HashMap;
import java.util.Map;

public class RechargeOrderHttpService {

	
	/**
	 * Gives doRequest a concrete class for the RechargeOrder payload.
	 */
	public static class RechargeOrderResult extends ApiResult<RechargeOrder>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 支付宝充值请求
	 * @param uid 用户id
	 * @param amount 充值金额
	 * @param requestCallback 回调函数
	 */
	public static void alipay(String uid, String amount, RequestCallback requestCallback){
		// Only uid and amount are sent, and nothing else in this request names the payment
		// channel.
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/rechargeorder";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		params.put("amount",RequestUtils.object2String(amount));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", RechargeOrderResult.class, requestCallback);
	}
}
