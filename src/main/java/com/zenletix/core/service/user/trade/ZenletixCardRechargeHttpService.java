package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.ZenletixCardRecharge;

import java.util.HashMap;
import java.util.Map;

public class ZenletixCardRechargeHttpService {

	
	/**
	 * Concrete result type carrying ZenletixCardRecharge for doRequest.
	 */
	public static class ZenletixCardRechargeResult extends ApiResult<ZenletixCardRecharge>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 乐彩卡充值
	 * @param uid 用户id
	 * @param zenletixCardNum 乐彩卡卡号
	 * @param zenletixCardPwsd 乐彩卡密码
	 * @param requestCallback 回调函数
	 */
	public static void zenletixCard(String uid, String zenletixCardNum, String zenletixCardPwsd, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/lecaicardrecharge";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		// The key spellings, including zenletixCardPwsd, are what doRequest receives, so keep them
		// even if the Java names change.
		params.put("zenletixCardNum",RequestUtils.object2String(zenletixCardNum));
		params.put("zenletixCardPwsd",RequestUtils.object2String(zenletixCardPwsd));
		
		// The result comes back only through requestCallback.
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", ZenletixCardRechargeResult.class, requestCallback);
	}
}
