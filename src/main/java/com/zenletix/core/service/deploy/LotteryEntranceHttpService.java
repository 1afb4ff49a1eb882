/*
 * Fetches lottery entrance information for one predefined marker string, using a single GET sent
 * through the proxy request that RequestConfig provides. The callback receives the response parsed
 * as LotteryEntranceResult, an ApiResult over LotteryEntrance.
 */
package com.zenletix.core.service.deploy;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.deploy.LotteryEntrance;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 彩种入口相关Service
 */
public class LotteryEntranceHttpService {

	/**
	 * Entity : LotteryEntrance
	 * Repository : LotteryEntrance
	 * URL : /deploy/lotteryentrance/search/findByPreDefined
	 * Method : 根据预定义标识获取彩种入口信息
	 * Requester : Client
	 * 
	 * @param preDefined
	 * @param requestCallback
	 */
	public static void findByPreDefined(String preDefined, RequestCallback requestCallback) {
		
		// The base address is read from the proxy object at call time, so the next call picks up
		// any change to the proxy configuration; this class keeps no state of its own.
		String apiRequestUrl = RequestConfig.getProxyRequest().getProxyApi() + "/deploy/lotteryentrance/search/findByPreDefined";
		Map<String, String> parameters = new HashMap<String, String>();
		
		parameters.put("preDefined", RequestUtils.object2String(preDefined));
		
		RequestConfig.getProxyRequest().doRequest(
			apiRequestUrl,
			parameters,
			"GET",
			LotteryEntranceResult.class,
			requestCallback);
		
	}
	
	public static class LotteryEntranceResult extends ApiResult<LotteryEntrance> {
		private static final long serialVersionUID = 1L;
	}

}
