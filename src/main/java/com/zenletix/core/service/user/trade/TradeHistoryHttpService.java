package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.TradeHistoryType;
import com.zenletix.core.model.user.trade.TradeHistory;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易历史（充值、提款记录）HTTP SERVICE
 */
public class TradeHistoryHttpService {

	/**
	 * Concrete result class so the TradeHistory type argument reaches doRequest.
	 */
	public static class TradeHistoryResult extends ApiResult<TradeHistory>{

		private static final long serialVersionUID = 1L;
	}

	/**
	 * 按交易历史类型分页得到个人充值或提款记录
	 * @param uid 用户id
	 * @param tradeHistoryType 交易历史类型，以常量名发送（如 ZENLETIX_RECHARGE）
	 * @param page 页码，从1开始
	 * @param size 每页条数
	 * @param requestCallback 回调函数
	 */
	public static void findByTradeHistoryType(String uid, TradeHistoryType tradeHistoryType, Integer page, Integer size, RequestCallback requestCallback){
		String url = RequestConfig.getProxyRequest().getProxyApi() + "/user/trade/tradehistory/search/findByTradeHistoryType";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid",uid);
		params.put("tradeHistoryType",RequestUtils.object2String(tradeHistoryType));
		params.put("page",String.valueOf(page));
		params.put("size",String.valueOf(size));

		RequestConfig.getProxyRequest().doRequest(url, params, "GET", TradeHistoryResult.class, requestCallback);
	}
}
