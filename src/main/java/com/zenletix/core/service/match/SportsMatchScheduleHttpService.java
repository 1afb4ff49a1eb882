/*
 * Sends one GET search for sports match schedules filtered by four criteria. The query method
 * appends a fixed search path to the proxy's base address. It converts each criterion with
 * RequestUtils.object2String into a named entry of a parameter map. It then passes the map to the
 * proxy's doRequest, with SportsMatchScheduleResult as the type the response should become.
 */
package com.zenletix.core.service.match;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.match.SportsMatchSchedule;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.Map;

/**
 *赛事时程HTTP SERVICE
 */

public class SportsMatchScheduleHttpService {
	/**
	 * The subclass fixes the generic type so SportsMatchScheduleResult.class can name the expected
	 * response.
	 */
	public static class SportsMatchScheduleResult extends ApiResult<SportsMatchSchedule> {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Returns void; any outcome reaches the caller only through requestCallback. The four map keys
	 * below are sent with the request, so they must keep these exact spellings.
	 */
	public static void findByLotteryTypeAndBetTypeAndSelectConditionAndHandicap( LotteryType lotteryType,  String betType,  String selectCondition,  String handicap, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/match/sportsmatchschedule/search/findByLotteryTypeAndBetTypeAndSelectConditionAndHandicap";
		Map<String, String> params = new HashMap<>();
		params.put("lotteryType", RequestUtils.object2String(lotteryType));
		params.put("betType", RequestUtils.object2String(betType));
		params.put("selectCondition", RequestUtils.object2String(selectCondition));
		params.put("handicap", RequestUtils.object2String(handicap));
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", SportsMatchScheduleResult.class, requestCallback);
	}
}
