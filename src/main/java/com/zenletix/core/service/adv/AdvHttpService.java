/*
 * Sends a GET request that fetches ad records for a list of IDs through the shared proxy request
 * object held by RequestConfig, and passes the outcome to the caller's callback. The nested
 * AdvResult type tells the request which ApiResult subtype to build from the response.
 */
package com.zenletix.core.service.adv;

import com.zenletix.core.model.adv.Adv;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告相关Service
 */
public class AdvHttpService {

	/**
	 * Entity : Adv
	 * Repository : Adv
	 * URL : /adv/adv/search/findByIdList
	 * Method : 根据广告ID，批量获取广告项
	 * Requester : Client
	 * 
	 * @param idList
	 * @param requestCallback
	 */
	public static void findByIdList(List<String> idList, RequestCallback requestCallback) {
		
		String apiRequestUrl = RequestConfig.getProxyRequest().getProxyApi() + "/adv/adv/search/findByIdList";
		Map<String, String> parameters = new HashMap<String, String>();
		
		// RequestUtils.object2String turns the whole ID list into one string, which is sent under
		// the single key "idList".
		parameters.put("idList", RequestUtils.object2String(idList));
		
		RequestConfig.getProxyRequest().doRequest(
			apiRequestUrl,
			parameters,
			"GET",
			AdvResult.class,
			requestCallback);
		
	}
	
	public static class AdvResult extends ApiResult<Adv> {
		private static final long serialVersionUID = 1L;
	}

}
