/*
 * Handles ordinary single bets: placing a plan, paying its order, and cancelling an order together
 * with its plan. Each call posts a new string map of its arguments to a path under
 * /lottery/bet/commonbet on the configured proxy. The reply is parsed as CommonBetResult for the
 * RequestCallback. No state is shared between calls, so the orderId and planId for the later two
 * calls come from the caller.
 */
package com.zenletix.core.service.lottery.bet;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.bet.CommonBet;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.OrderType;

import java.util.HashMap;
import java.util.Map;

public class CommonBetHttpService {

    /**
     * Posts to the bare /lottery/bet/commonbet path. The multiple and dltAddition Integers are
     * turned into strings by object2String like the other fields; only uid is put as given.
     */
    public static void plan(String uid, LotteryType lotteryType, Integer multiple, String content, String paypwd, String phase, Integer dltAddition, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/commonbet";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("lotteryType", RequestUtils.object2String(lotteryType));
        params.put("multiple", RequestUtils.object2String(multiple));
        params.put("content", RequestUtils.object2String(content));
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("phase", RequestUtils.object2String(phase));
        params.put("dltAddition", RequestUtils.object2String(dltAddition));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", CommonBetResult.class, requestCallback);
    }

    /**
     * Pays the order named by orderId, sending the pay password along with it.
     */
    public static void payOrder(String uid, String paypwd, String orderId, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/commonbet/payOrder";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("orderId", RequestUtils.object2String(orderId));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", CommonBetResult.class, requestCallback);
    }

    /**
     * Sends orderId, planId and an OrderType in one request, so both identifiers reach the cancel
     * endpoint together.
     */
    public static void cancelOrderAndPlan(String uid, String orderId, String planId, OrderType orderType, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/commonbet/cancelOrderAndPlan";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("orderId", RequestUtils.object2String(orderId));
        params.put("planId", RequestUtils.object2String(planId));
        params.put("orderType", RequestUtils.object2String(orderType));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", CommonBetResult.class, requestCallback);
    }

    /**
     * Concrete result type that binds ApiResult to CommonBet, passed as a Class to doRequest.
     */
    static public class CommonBetResult extends ApiResult<CommonBet> {
        private static final long serialVersionUID = 1L;
    }
}
