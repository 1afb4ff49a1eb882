/*
 * Requests the CoolHotLostList for one lottery type and play type with a GET on
 * /lottery/coolhotlostlist/search/findByLotteryTypeAndPlayType. The reply is parsed as
 * CoolHotLostListResult and handed to the RequestCallback; nothing is returned.
 */
package com.zenletix.core.service.lottery;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.CoolHotLostList;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PlayType;

import java.util.HashMap;
import java.util.Map;

public class CoolHotLostListHttpService {

    /**
     * Both filters travel as two map entries built by object2String, one entry each.
     */
    public static void findByLotteryTypeAndPlayType(LotteryType lotteryType, PlayType playType, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/coolhotlostlist/search/findByLotteryTypeAndPlayType";

        Map<String, String> params = new HashMap<String, String>();
        params.put("lotteryType", RequestUtils.object2String(lotteryType));
        params.put("playType", RequestUtils.object2String(playType));

        RequestConfig.getProxyRequest().doRequest(url, params, "GET", CoolHotLostListResult.class, requestCallback);
    }

    /**
     * Exists only to give doRequest a concrete Class for ApiResult<CoolHotLostList>, which type
     * erasure would otherwise prevent.
     */
    static public class CoolHotLostListResult extends ApiResult<CoolHotLostList> {
        private static final long serialVersionUID = 1L;
    }
}
