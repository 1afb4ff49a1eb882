/*
 * Loads past draw results for one lottery type, one page at a time, by sending a GET through
 * RequestConfig's proxy request. The lottery type, page number and page size become string
 * parameters, and the callback receives the reply as PhaseDrawHistoryResult.
 */
package com.zenletix.core.service.draw;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.PhaseDrawHistory;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.Map;

/**
 * 经典期数开奖信息相关Service
 */
public class PhaseDrawHistoryHttpService {

	/**
	 * Entity : PhaseDrawHistory
	 * Repository : PhaseDrawHistory
	 * URL : /draw/phasedrawhistory/search/findByLotteryType
	 * Method : 根据彩种获取经典期数开奖信息
	 * Requester : Client
	 * 
	 * @param lotteryType
	 * @param page
	 * @param size
	 * @param requestCallback
	 */
	public static void findByLotteryType(LotteryType lotteryType, Integer page, Integer size, RequestCallback requestCallback) {
		
		String apiRequestUrl = RequestConfig.getProxyRequest().getProxyApi() + "/draw/phasedrawhistory/search/findByLotteryType";
		Map<String, String> parameters = new HashMap<String, String>();
		
		parameters.put("lotteryType", RequestUtils.object2String(lotteryType));
		// For an Integer argument, String.valueOf uses its Object overload, so a null page or size
		// is sent as the text "null" instead of failing here.
		parameters.put("page", String.valueOf(page));
		parameters.put("size", String.valueOf(size));
		
		RequestConfig.getProxyRequest().doRequest(
			apiRequestUrl,
			parameters,
			"GET",
			PhaseDrawHistoryResult.class,
			requestCallback);
		
	}
	
	public static class PhaseDrawHistoryResult extends ApiResult<PhaseDrawHistory> {
		private static final long serialVersionUID = 1L;
	}

}
