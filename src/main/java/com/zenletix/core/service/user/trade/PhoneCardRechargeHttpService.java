/*
 * Submits a prepaid phone card recharge by posting the amount, TSPId, card number and card
 * password to the proxy, and the reply reaches the callback as a PhoneCardRechargeResult.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.PhoneCardRecharge;

import java.util.HashMap;
import java.util.Map;

public class PhoneCardRechargeHttpService {

	
	public static class PhoneCardRechargeResult extends ApiResult<PhoneCardRecharge>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 手机充值卡充值
	 * @param uid 用户id
	 * @param amount 金额
	 * @param TSPId 充值类型
	 * @param cardNo 卡号
	 * @param cardPwsd 卡密码
	 * @param requestCallback 回调函数
	 */
	public static void phoneCard(String uid, Integer amount, Integer TSPId, String cardNo, String cardPwsd, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/phonecardrecharge";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		// amount and TSPId are Integer values, so object2String is what turns them into the String
		// values the map requires.
		params.put("amount",RequestUtils.object2String(amount));
		params.put("TSPId",RequestUtils.object2String(TSPId));
		params.put("cardNo",RequestUtils.object2String(cardNo));
		// The key is spelled cardPwsd to match the parameter; if the Java variable is renamed,
		// this key must stay unchanged.
		params.put("cardPwsd",RequestUtils.object2String(cardPwsd));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "POST", PhoneCardRechargeResult.class, requestCallback);
	}
}
