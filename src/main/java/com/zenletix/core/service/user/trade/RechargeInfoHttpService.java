/*
 * Fetches the settings of one recharge method: the RechargePartType argument becomes a string
 * parameter, a GET sends it to the proxy's findByRechargePartType search, and the reply arrives as
 * a RechargeInfoResult.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.RechargePartType;
import com.zenletix.core.model.user.trade.RechargeInfo;

import java.util.HashMap;
import java.util.Map;

public class RechargeInfoHttpService {

	
	public static class RechargeInfoResult extends ApiResult<RechargeInfo>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 获取某个充值方式的信息，用于充值获取相关充值信息使用
	 * @param rechargePartType 充值类型
	 * @param requestCallback 回调函数
	 */
	public static void findByRechargePartType(RechargePartType rechargePartType, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/rechargeinfo/search/findByRechargePartType";
		Map<String, String> params = new HashMap<String, String>();
		// No uid is sent, unlike most requests in this package, and the RechargePartType argument
		// reaches the map only through object2String.
		params.put("rechargePartType",RequestUtils.object2String(rechargePartType));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", RechargeInfoResult.class, requestCallback);
	}
}
