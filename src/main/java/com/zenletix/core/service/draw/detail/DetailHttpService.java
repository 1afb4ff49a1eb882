/*
 * Looks up draw details for one lottery type and one period, issuing a GET through the proxy
 * request taken from RequestConfig. Both inputs are converted with RequestUtils.object2String,
 * including the period, which is already a String, and the callback receives the reply as
 * DetailResult.
 */
package com.zenletix.core.service.draw.detail;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.detail.Detail;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.Map;

/**
 * 开奖详情相关Service
 */
public class DetailHttpService {

	/**
	 * Entity : Detail
	 * Repository : Detail
	 * URL : /draw/detail/detail/search/findByLotteryTypeAndPhase
	 * Method : 根据彩种和期号获取开奖详情
	 * Requester : Client
	 * 
	 * @param lotteryType
	 * @param phase
	 * @param requestCallback
	 */
	public static void findByLotteryTypeAndPhase(LotteryType lotteryType, String phase, RequestCallback requestCallback) {
		
		String apiRequestUrl = RequestConfig.getProxyRequest().getProxyApi() + "/draw/detail/detail/search/findByLotteryTypeAndPhase";
		Map<String, String> parameters = new HashMap<String, String>();
		
		parameters.put("lotteryType", RequestUtils.object2String(lotteryType));
		// The phase goes through the same object2String conversion as lotteryType rather than
		// being put into the map as it stands.
		parameters.put("phase", RequestUtils.object2String(phase));
		
		RequestConfig.getProxyRequest().doRequest(
			apiRequestUrl,
			parameters,
			"GET",
			DetailResult.class,
			requestCallback);
		
	}
	
	public static class DetailResult extends ApiResult<Detail> {
		private static final long serialVersionUID = 1L;
	}

}
