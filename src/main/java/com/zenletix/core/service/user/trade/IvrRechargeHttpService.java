/*
 * Starts an IVR recharge by posting the user id, amount, bank card number, bank type, phone and
 * location to the proxy, and doRequest hands an IvrRechargeResult to the callback.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.IvrRecharge;

import java.util.HashMap;
import java.util.Map;

public class IvrRechargeHttpService {

	
	public static class IvrRechargeResult extends ApiResult<IvrRecharge>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * IVR充值
	 * @param uid 用户id
	 * @param amount 充值金额
	 * @param bankCardNum 银行卡账号
	 * @param bankType 银行类别
	 * @param phone 手机号码
	 * @param province 省份
	 * @param city 城市
	 * @param requestCallback 回调函数
	 */
	public static void ivr(String uid, String amount, String bankCardNum, String bankType, String phone, String province, String city, RequestCallback requestCallback){
		// The address is the configured proxy base followed by a fixed path; for example, a base
		// of B gives B/user/trade/ivrrecharge.
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/ivrrecharge";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		// amount arrives as a String and is neither parsed nor checked in this method.
		params.put("amount",RequestUtils.object2String(amount));
		params.put("bankCardNum",RequestUtils.object2String(bankCardNum));
		params.put("bankType",RequestUtils.object2String(bankType));
		params.put("phone",RequestUtils.object2String(phone));
		params.put("province",RequestUtils.object2String(province));
		params.put("city",RequestUtils.object2String(city));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", IvrRechargeResult.class, requestCallback);
	}
}
