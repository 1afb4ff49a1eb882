package com.zenletix.core.service.user.recorder;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.recorder.BetRecorder;

import java.util.HashMap;
import java.util.Map;

/**
 * 投注记录HTTP SERVICE
 */
public class BetRecorderHttpService {

	/**
	 * Concrete result class so the BetRecorder type argument reaches doRequest.
	 */
	public static class BetRecorderResult extends ApiResult<BetRecorder>{

		private static final long serialVersionUID = 1L;
	}

	/**
	 * 按记录类型分页得到个人投注记录
	 * @param uid 用户id
	 * @param type 记录类型：投注记录页各标签传"1"至"4"及"7"，中奖记录"5"，未付款"6"，待开奖"7"
	 * @param page 页码，从1开始
	 * @param size 每页条数
	 * @param requestCallback 回调函数
	 */
	public static void findByType(String uid, String type, Integer page, Integer size, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/recorder/betrecorder/search/findByType";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		params.put("type",RequestUtils.object2String(type));
		params.put("page",String.valueOf(page));
		params.put("size",String.valueOf(size));

		RequestConfig.getProxyRequest().doRequest(url, params, "GET", BetRecorderResult.class, requestCallback);
	}
}
