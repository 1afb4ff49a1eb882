/*
 * Fetches ChasePhase data for one lottery type with a GET on
 * /lottery/chasephase/search/findByLotteryTypeAndSize, parses the reply as ChasePhaseResult and
 * passes it to the caller's RequestCallback.
 */
package com.zenletix.core.service.lottery;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.ChasePhase;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.Map;

public class ChasePhaseHttpService {

    /**
     * size is already a String but still goes through object2String, the same as lotteryType.
     */
    public static void findByLotteryTypeAndSize(LotteryType lotteryType, String size, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/chasephase/search/findByLotteryTypeAndSize";

        Map<String, String> params = new HashMap<String, String>();
        params.put("lotteryType", RequestUtils.object2String(lotteryType));
        params.put("size", RequestUtils.object2String(size));

        RequestConfig.getProxyRequest().doRequest(url, params, "GET", ChasePhaseResult.class, requestCallback);
    }

    /**
     * Fixes ApiResult's type argument to ChasePhase so a concrete Class object can be handed to
     * doRequest.
     */
    static public class ChasePhaseResult extends ApiResult<ChasePhase> {
        private static final long serialVersionUID = 1L;
    }
}
