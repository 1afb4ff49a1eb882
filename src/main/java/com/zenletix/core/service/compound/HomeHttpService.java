/*
 * Requests home-page data filtered by both a list of lottery types and a list of IDs, sending one
 * GET through the proxy request from RequestConfig. The response reaches the supplied callback as
 * HomeResult, which fixes the ApiResult payload type to Home.
 */
package com.zenletix.core.service.compound;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.compound.Home;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 乐彩首页相关Service
 */
public class HomeHttpService {

	/**
	 * Entity : Home
	 * Repository : Home
	 * URL : /compound/home/search/findByLotteryTypeListAndIdList
	 * Method : 根据彩种列表批量获取乐彩首页信息
	 * Requester : Client
	 * 
	 * @param lotteryTypeList
	 * @param idList
	 * @param requestCallback
	 */
	public static void findByLotteryTypeListAndIdList(List<LotteryType> lotteryTypeList, List<String> idList, RequestCallback requestCallback) {
		
		String apiRequestUrl = RequestConfig.getProxyRequest().getProxyApi() + "/compound/home/search/findByLotteryTypeListAndIdList";
		Map<String, String> parameters = new HashMap<String, String>();
		
		// Each list becomes one string value under its own key, so the request carries exactly two
		// parameters; the HashMap does not keep their order.
		parameters.put("lotteryTypeList", RequestUtils.object2String(lotteryTypeList));
		parameters.put("idList", RequestUtils.object2String(idList));
		
		RequestConfig.getProxyRequest().doRequest(
			apiRequestUrl,
			parameters,
			"GET",
			HomeResult.class,
			requestCallback);
		
	}
	
	public static class HomeResult extends ApiResult<Home> {
		private static final long serialVersionUID = 1L;
	}

}
