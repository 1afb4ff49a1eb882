/*
 * Searches bank branch records by keywords, bank type and city id: the method fills a parameter
 * map, issues a GET to the proxy's findByKeyWordsAndBankTypeAndCityId path, and doRequest returns
 * a BankBranchResult through the callback.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.user.trade.BankBranch;

import java.util.HashMap;
import java.util.Map;

public class BankBranchHttpService {

	
	/**
	 * Subclassing fixes the generic argument, so doRequest receives a class bound to BankBranch.
	 */
	public static class BankBranchResult extends ApiResult<BankBranch>{

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * 根据市ID，银行类型，关键字查询银行分行信息
	 * @param uid 用户id
	 * @param keyWords 关键字
	 * @param bankType 银行类型
	 * @param cityId 市id
	 * @param requestCallback 回调函数
	 */
	public static void findByKeyWordsAndBankTypeAndCityId(String uid, String keyWords, String bankType, String cityId, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/bankbranch/search/findByKeyWordsAndBankTypeAndCityId";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		// Map keys are the names the endpoint receives; the three search values pass through
		// object2String and uid does not.
		params.put("keyWords",RequestUtils.object2String(keyWords));
		params.put("bankType",RequestUtils.object2String(bankType));
		params.put("cityId",RequestUtils.object2String(cityId));
		
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", BankBranchResult.class, requestCallback);
	}
}
