/*
 * Drives the chase lifecycle over HTTP: creating a chase across several phases, stopping it,
 * paying for it, and cancelling one that is not paid. Each method builds a URL from the proxy base
 * address plus a path under /lottery/bet/chase, puts its arguments into a new string map and POSTs
 * it through the same proxy. Replies are parsed as ChaseResult and delivered only through the
 * RequestCallback. The class keeps no state, so the chaseId used by the last three calls must be
 * supplied by the caller.
 */
package com.zenletix.core.service.lottery.bet;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.bet.Chase;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.ChaseWinOperateStatus;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChaseHttpService {

    /**
     * Sends one bet content with the list of phases and the list of multiples, each converted
     * whole into one field, plus dltAddition and the ChaseWinOperateStatus choice.
     */
    public static void chaseBet(String uid, String paypwd, LotteryType lotteryType, String content, List<String> chasePhaseList, List<String> chasePhaseMultipleList, Integer dltAddition, ChaseWinOperateStatus chaseWinOperateStatus, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/chase";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("lotteryType", RequestUtils.object2String(lotteryType));
        params.put("content", RequestUtils.object2String(content));
        params.put("chasePhaseList", RequestUtils.object2String(chasePhaseList));
        params.put("chasePhaseMultipleList", RequestUtils.object2String(chasePhaseMultipleList));
        params.put("dltAddition", RequestUtils.object2String(dltAddition));
        params.put("chaseWinOperateStatus", RequestUtils.object2String(chaseWinOperateStatus));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", ChaseResult.class, requestCallback);
    }

    /**
     * Only uid and chaseId are needed to stop a chase; no pay password is sent.
     */
    public static void stop(String uid, String chaseId, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/chase/stop";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("chaseId", RequestUtils.object2String(chaseId));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", ChaseResult.class, requestCallback);
    }

    /**
     * Pays the chase identified by chaseId and sends the pay password with it; it takes the same
     * kind of chaseId that stop and cancelNotpaid take.
     */
    public static void pay(String uid, String paypwd, String chaseId, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/chase/pay";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("chaseId", RequestUtils.object2String(chaseId));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", ChaseResult.class, requestCallback);
    }

    /**
     * Cancels the chase identified by chaseId through the cancelNotpaid path, again without a pay
     * password.
     */
    public static void cancelNotpaid(String uid, String chaseId, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/chase/cancelNotpaid";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("chaseId", RequestUtils.object2String(chaseId));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", ChaseResult.class, requestCallback);
    }

    /**
     * Fixes ApiResult's type argument to Chase. Type erasure prevents writing
     * ApiResult<Chase>.class, so this class is what doRequest receives.
     */
    static public class ChaseResult extends ApiResult<Chase> {
        private static final long serialVersionUID = 1L;
    }
}
