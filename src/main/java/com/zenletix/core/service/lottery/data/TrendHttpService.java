/*
 * Sends one GET search for Trend data. findByLotteryTypeAndSize appends a fixed search path to the
 * proxy's base address and turns both arguments into string parameters with object2String. It then
 * hands the URL, the map and TrendResult.class to the proxy's doRequest.
 */
package com.zenletix.core.service.lottery.data;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.data.Trend;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.Map;

/**
 *走势图HTTP SERVICE
 */

public class TrendHttpService {
	/**
	 * A plain generic ApiResult has no class literal that names Trend, so this subclass is the
	 * type handed to doRequest.
	 */
	public static class TrendResult extends ApiResult<Trend> {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Returns void, so any result comes back only by way of requestCallback.
	 */
	public static void findByLotteryTypeAndSize( LotteryType lotteryType,  String size, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/lottery/data/trend/search/findByLotteryTypeAndSize";
		Map<String, String> params = new HashMap<>();
		params.put("lotteryType", RequestUtils.object2String(lotteryType));
		params.put("size", RequestUtils.object2String(size));
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", TrendResult.class, requestCallback);
	}
}
