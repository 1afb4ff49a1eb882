/*
 * Fetches the investment detail of one issue of a chase plan with a GET to the proxy that carries
 * the user, order and chase ids, and doRequest delivers a BetRecorderDetailResult to the callback.
 */
package com.zenletix.core.service.user.recorder;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.recorder.BetRecorderDetail;

import java.util.HashMap;
import java.util.Map;

public class BetRecorderDetailHttpService {

	
	/**
	 * A concrete subclass lets a class literal carry the BetRecorderDetail type argument, because
	 * Java has no ApiResult<BetRecorderDetail>.class.
	 */
	public static class BetRecorderDetailResult extends ApiResult<BetRecorderDetail>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 得到某一个追号方案单期投资明细，用于单期追号明细使用
	 * @param uid 用户id
	 * @param orderId 订单id
	 * @param chaseId 追号id
	 * @param requestCallback 回调函数
	 */
	public static void findByOrderIdAndChaseId(String uid, String orderId, String chaseId, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/recorder/betrecorderdetail/search/findByOrderIdAndChaseId";
		Map<String, String> params = new HashMap<String, String>();
		// uid goes into the map unconverted, while orderId and chaseId pass through object2String
		// first.
		params.put("uid",uid);
		params.put("orderId",RequestUtils.object2String(orderId));
		params.put("chaseId",RequestUtils.object2String(chaseId));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", BetRecorderDetailResult.class, requestCallback);
	}
}
