/*
 * Fetches syndicate purchase plans either by a single plan ID or by lottery type and condition
 * with paging, each as a GET through the proxy request from RequestConfig. Both methods hand
 * SyndicatePlanResult to doRequest, so both replies arrive at the callback as the same ApiResult
 * over SyndicatePlan.
 */
package com.zenletix.core.service.hm;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.hm.SyndicatePlan;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.Map;

/**
 * 合买计划相关Service
 */
public class SyndicatePlanHttpService {

	/**
	 * Entity : SyndicatePlan
	 * Repository : SyndicatePlan
	 * URL : /hm/syndicateplan/{planId}
	 * Method : 合买计划详细
	 * Requester : Client
	 * 
	 * @param planId
	 * @param requestCallback
	 */
	public static void findByPlanId(String planId, RequestCallback requestCallback) {
		
		// The plan ID becomes the last path segment rather than a parameter, so the map below
		// stays empty; a null planId throws NullPointerException from toString before any request
		// is made.
		String apiRequestUrl = RequestConfig.getProxyRequest().getProxyApi() + "/hm/syndicateplan/" + planId.toString();
		Map<String, String> parameters = new HashMap<String, String>();
		
		
		RequestConfig.getProxyRequest().doRequest(
			apiRequestUrl,
			parameters,
			"GET",
			SyndicatePlanResult.class,
			requestCallback);
		
	}
	
	/**
	 * Entity : SyndicatePlan
	 * Repository : SyndicatePlan
	 * URL : /hm/syndicateplan/search/findByLotteryTypeAndCondition
	 * Method : 根据条件搜索合买计划
	 * Requester : Client
	 * 
	 * @param lotteryType
	 * @param condition
	 * @param page
	 * @param size
	 * @param requestCallback
	 */
	public static void findByLotteryTypeAndCondition(LotteryType lotteryType, String condition, Integer page, Integer size, RequestCallback requestCallback) {
		
		String apiRequestUrl = RequestConfig.getProxyRequest().getProxyApi() + "/hm/syndicateplan/search/findByLotteryTypeAndCondition";
		Map<String, String> parameters = new HashMap<String, String>();
		
		// Four parameters are sent: lotteryType and condition go through object2String, while page
		// and size go through String.valueOf, where a null Integer becomes the text "null".
		parameters.put("lotteryType", RequestUtils.object2String(lotteryType));
		parameters.put("condition", RequestUtils.object2String(condition));
		parameters.put("page", String.valueOf(page));
		parameters.put("size", String.valueOf(size));
		
		RequestConfig.getProxyRequest().doRequest(
			apiRequestUrl,
			parameters,
			"GET",
			SyndicatePlanResult.class,
			requestCallback);
		
	}
	
	public static class SyndicatePlanResult extends ApiResult<SyndicatePlan> {
		private static final long serialVersionUID = 1L;
	}

}
