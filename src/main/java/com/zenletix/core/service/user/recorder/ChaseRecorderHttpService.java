/*
 * Looks up a user's chase record by chase id: a GET to the proxy's findByChaseId search path
 * carries uid and chaseId, and doRequest hands the reply to the callback as a ChaseRecorderResult.
 */
package com.zenletix.core.service.user.recorder;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.recorder.ChaseRecorder;

import java.util.HashMap;
import java.util.Map;

public class ChaseRecorderHttpService {

	
	public static class ChaseRecorderResult extends ApiResult<ChaseRecorder>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 根据追号id获取与个人相关的追号记录
	 * @param uid 用户id
	 * @param chaseId 追号id
	 * @param requestCallback 回调函数
	 */
	public static void findByChaseId(String uid, String chaseId, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/recorder/chaserecorder/search/findByChaseId";
		Map<String, String> params = new HashMap<String, String>();
		// Only these two keys are sent; uid is stored as given and chaseId passes through
		// object2String.
		params.put("uid",uid);
		params.put("chaseId",RequestUtils.object2String(chaseId));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", ChaseRecorderResult.class, requestCallback);
	}
}
