/*
 * Reads and writes push registration settings for a device. findByDeviceId makes a GET with the
 * device id in the URL path. deviceConfig makes a POST to the collection path with a list of
 * lottery types and a uid as parameters. Both methods build their URL from the proxy's base
 * address. Both pass DeviceRegisterConfigResult.class to doRequest, so either answer becomes the
 * same result type.
 */
package com.zenletix.core.service.push;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.push.DeviceRegisterConfig;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *设备注册配置HTTP SERVICE
 */

public class DeviceRegisterConfigHttpService {
	public static class DeviceRegisterConfigResult extends ApiResult<DeviceRegisterConfig> {
		private static final long serialVersionUID = 1L;
	}
	public static void findByDeviceId( String deviceId, RequestCallback requestCallback) {
		// deviceId is appended to the path, so the map below stays empty; a null deviceId throws
		// NullPointerException here.
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/push/deviceregisterconfig/"+deviceId.toString();
		Map<String, String> params = new HashMap<>();
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", DeviceRegisterConfigResult.class, requestCallback);
	}
	public static void deviceConfig( List<LotteryType> lotteryTypeList,  String uid, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/push/deviceregisterconfig";
		Map<String, String> params = new HashMap<>();
		// The whole list becomes one parameter value through object2String, and its text form
		// depends on that helper.
		params.put("lotteryTypeList", RequestUtils.object2String(lotteryTypeList));
		params.put("uid", RequestUtils.object2String(uid));
		// POST to the bare collection path, unlike the GET above, which adds an id segment.
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", DeviceRegisterConfigResult.class, requestCallback);
	}
}
