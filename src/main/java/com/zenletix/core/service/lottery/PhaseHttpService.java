/*
 * Looks up Phase data for a lottery type by GET, either with the type as a path segment or with a
 * type name sent as a search field. Both replies are parsed as PhaseResult and passed to the
 * RequestCallback.
 */
package com.zenletix.core.service.lottery;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.Map;

public class PhaseHttpService {
    public static void findByLotteryType(LotteryType lotteryType, RequestCallback requestCallback) {
        // The type goes into the path, not into params: if toString gives X, the URL ends
        // /lottery/phase/X. A null lotteryType throws NullPointerException here, before any
        // request is made.
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/phase" + "/" + lotteryType.toString();

        // doRequest takes a params map, and here it stays empty.
        Map<String, String> params = new HashMap<String, String>();

        RequestConfig.getProxyRequest().doRequest(url, params, "GET", PhaseResult.class, requestCallback);
    }

    /**
     * Takes the type as a plain string and sends it as the lotteryTypeStr field, so a caller
     * without a LotteryType value can still query.
     */
    public static void findByLotteryTypeStr(String lotteryTypeStr, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/phase/search/findByLotteryTypeStr";

        Map<String, String> params = new HashMap<String, String>();
        params.put("lotteryTypeStr", RequestUtils.object2String(lotteryTypeStr));

        RequestConfig.getProxyRequest().doRequest(url, params, "GET", PhaseResult.class, requestCallback);
    }

    /**
     * Binds ApiResult to Phase so both lookups can pass PhaseResult.class to doRequest.
     */
    static public class PhaseResult extends ApiResult<Phase> {
        private static final long serialVersionUID = 1L;
    }
}
