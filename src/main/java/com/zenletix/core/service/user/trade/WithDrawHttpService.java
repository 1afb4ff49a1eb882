/*
 * Submits a withdrawal request: the method posts the amount and the destination bank details
 * (type, branch, card number, bank id, city and province) to the proxy's withdraw path, and
 * doRequest hands a WithDrawResult to the callback.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.WithDraw;

import java.util.HashMap;
import java.util.Map;

public class WithDrawHttpService {

	
	public static class WithDrawResult extends ApiResult<WithDraw>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 提款请求
	 * @param uid 用户id
	 * @param amount 提款金额
	 * @param bankType 银行类别
	 * @param bankBranch 银行分行
	 * @param bankCardNo 银行卡账号
	 * @param bankId 银行id
	 * @param cityId 城市id
	 * @param provinceId 省id
	 * @param requestCallback 回调函数
	 */
	public static void withDraw(String uid, String amount, String bankType, String bankBranch, String bankCardNo, String bankId, String cityId, String provinceId, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/withdraw";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		// Every value except uid passes through object2String before it enters the map, and each
		// key matches its parameter name.
		params.put("amount",RequestUtils.object2String(amount));
		params.put("bankType",RequestUtils.object2String(bankType));
		params.put("bankBranch",RequestUtils.object2String(bankBranch));
		params.put("bankCardNo",RequestUtils.object2String(bankCardNo));
		params.put("bankId",RequestUtils.object2String(bankId));
		params.put("cityId",RequestUtils.object2String(cityId));
		// The signature puts cityId before provinceId, and both are Strings, so swapping the
		// arguments at a call site would send each value under the other key.
		params.put("provinceId",RequestUtils.object2String(provinceId));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", WithDrawResult.class, requestCallback);
	}
}
