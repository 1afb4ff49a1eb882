/*
 * Reports the outcome of a YinLian online recharge back to the proxy: the order id, amount,
 * payment serial qn and transaction status are posted to yinlianphonepaycheck, and the reply
 * arrives as a YinLianPhonePayCheckResult.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.YinLianPhonePayCheck;

import java.util.HashMap;
import java.util.Map;

public class YinLianPhonePayCheckHttpService {

	
	/**
	 * Binds ApiResult to YinLianPhonePayCheck so doRequest gets a concrete class.
	 */
	public static class YinLianPhonePayCheckResult extends ApiResult<YinLianPhonePayCheck>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 银联在线支付充值之后回调函数
	 * @param uid 用户id
	 * @param orderId 订单ID
	 * @param amount 充值金额
	 * @param qn 银联支付流水
	 * @param transStatus 交易状态
	 * @param requestCallback 回调函数
	 */
	public static void yinLianPhonePayCheck(String uid, String orderId, String amount, String qn, String transStatus, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/yinlianphonepaycheck";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		params.put("orderId",RequestUtils.object2String(orderId));
		params.put("amount",RequestUtils.object2String(amount));
		// qn and transStatus are passed on as strings and are not checked in this method.
		params.put("qn",RequestUtils.object2String(qn));
		params.put("transStatus",RequestUtils.object2String(transStatus));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", YinLianPhonePayCheckResult.class, requestCallback);
	}
}
