/*
 * Performs an update check with a GET to a fixed path under the proxy API base, and passes the
 * response to the callback as UpdateCheckResult, an ApiResult over UpdateCheck.
 */
package com.zenletix.core.service.deploy;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.deploy.UpdateCheck;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 升级检查相关Service
 */
public class UpdateCheckHttpService {

	/**
	 * Entity : UpdateCheck
	 * Repository : UpdateCheck
	 * URL : /deploy/updatecheck
	 * Method : 升级检查
	 * Requester : Client
	 * 
	 * @param requestCallback
	 */
	public static void getUpdateCheck(RequestCallback requestCallback) {
		
		String apiRequestUrl = RequestConfig.getProxyRequest().getProxyApi() + "/deploy/updatecheck";
		// No parameters are added, but an empty map, not null, is still handed to doRequest.
		Map<String, String> parameters = new HashMap<String, String>();
		
		
		RequestConfig.getProxyRequest().doRequest(
			apiRequestUrl,
			parameters,
			"GET",
			UpdateCheckResult.class,
			requestCallback);
		
	}
	
	public static class UpdateCheckResult extends ApiResult<UpdateCheck> {
		private static final long serialVersionUID = 1L;
	}

}
