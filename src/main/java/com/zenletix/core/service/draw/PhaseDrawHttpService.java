/*
 * Retrieves current-period draw information for several lottery types in one GET, passing the list
 * as a single serialized parameter. The proxy request from RequestConfig supplies both the API
 * base and the sending, and the callback receives a PhaseDrawResult.
 */
package com.zenletix.core.service.draw;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.PhaseDraw;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 当前期 开奖相关Service
 */
public class PhaseDrawHttpService {

	/**
	 * Entity : PhaseDraw
	 * Repository : PhaseDraw
	 * URL : /draw/phasedraw/search/findByLotteryTypeList
	 * Method : 根据彩种获取当前期 开奖信息
	 * Requester : Client
	 * 
	 * @param lotteryTypeList
	 * @param requestCallback
	 */
	public static void findByLotteryTypeList(List<LotteryType> lotteryTypeList, RequestCallback requestCallback) {
		
		String apiRequestUrl = RequestConfig.getProxyRequest().getProxyApi() + "/draw/phasedraw/search/findByLotteryTypeList";
		Map<String, String> parameters = new HashMap<String, String>();
		
		// The list is not split into repeated keys; RequestUtils.object2String produces the one
		// value stored under "lotteryTypeList".
		parameters.put("lotteryTypeList", RequestUtils.object2String(lotteryTypeList));
		
		RequestConfig.getProxyRequest().doRequest(
			apiRequestUrl,
			parameters,
			"GET",
			PhaseDrawResult.class,
			requestCallback);
		
	}
	
	public static class PhaseDrawResult extends ApiResult<PhaseDraw> {
		private static final long serialVersionUID = 1L;
	}

}
