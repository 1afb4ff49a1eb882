/*
 * Gets the address a recharge is redirected to for a given recharge type: uid and the converted
 * RechargePartType go by GET to the proxy's search path, and doRequest returns a
 * RechargeRedirectAddressResult through the callback.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.RechargePartType;
import com.zenletix.core.model.user.trade.RechargeRedirectAddress;

import java.util.HashMap;
import java.util.Map;

public class RechargeRedirectAddressHttpService {

	
	/**
	 * A concrete subclass lets a class literal name the RechargeRedirectAddress payload type.
	 */
	public static class RechargeRedirectAddressResult extends ApiResult<RechargeRedirectAddress>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 获取充值的重定向地址，用于发送充值信息使用
	 * @param uid 用户id
	 * @param rechargePartType 充值类别
	 * @param requestCallback 回调函数
	 */
	public static void findByRechargePartType(String uid, RechargePartType rechargePartType, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/rechargeredirectaddress/search/findByRechargePartType";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		// The RechargePartType is converted the same way as in the recharge info lookup, but this
		// request also carries uid.
		params.put("rechargePartType",RequestUtils.object2String(rechargePartType));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", RechargeRedirectAddressResult.class, requestCallback);
	}
}
