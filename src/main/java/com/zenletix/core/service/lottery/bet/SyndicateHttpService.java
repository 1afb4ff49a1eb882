/*
 * Creates syndicate bets and joins them over HTTP. syndicate posts the full plan to
 * /lottery/bet/syndicate, while follow posts a planId and a part count to
 * /lottery/bet/syndicate/follow. Both build a fresh string map from their arguments, send it
 * through the configured proxy and receive a SyndicateResult via the RequestCallback.
 */
package com.zenletix.core.service.lottery.bet;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.bet.Syndicate;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PublicStatus;

import java.util.HashMap;
import java.util.Map;

public class SyndicateHttpService {

    /**
     * Carries the bet itself plus the group details: founder and reserved part counts, title,
     * PublicStatus, description and rebate, each in its own field.
     */
    public static void syndicate(String uid, LotteryType lotteryType, Integer multiple, String content, Integer partsFounder, Integer partsReserved, String title, PublicStatus publicStatus, String paypwd, String phase, Integer dltAddition, String description, Integer rebate, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/syndicate";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("lotteryType", RequestUtils.object2String(lotteryType));
        params.put("multiple", RequestUtils.object2String(multiple));
        params.put("content", RequestUtils.object2String(content));
        params.put("partsFounder", RequestUtils.object2String(partsFounder));
        params.put("partsReserved", RequestUtils.object2String(partsReserved));
        params.put("title", RequestUtils.object2String(title));
        params.put("publicStatus", RequestUtils.object2String(publicStatus));
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("phase", RequestUtils.object2String(phase));
        params.put("dltAddition", RequestUtils.object2String(dltAddition));
        params.put("description", RequestUtils.object2String(description));
        params.put("rebate", RequestUtils.object2String(rebate));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", SyndicateResult.class, requestCallback);
    }

    /**
     * Joins the plan named by planId with the given number of parts and sends the pay password.
     * planId comes from the caller; nothing in this class links it to an earlier syndicate call.
     */
    public static void follow(String uid, String paypwd, String planId, Integer parts, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/syndicate/follow";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("planId", RequestUtils.object2String(planId));
        params.put("parts", RequestUtils.object2String(parts));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", SyndicateResult.class, requestCallback);
    }

    /**
     * Binds ApiResult to Syndicate so doRequest gets a concrete Class despite type erasure.
     */
    static public class SyndicateResult extends ApiResult<Syndicate> {
        private static final long serialVersionUID = 1L;
    }
}
