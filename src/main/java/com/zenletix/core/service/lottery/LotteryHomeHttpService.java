/*
 * Loads LotteryHome data for several lottery types in one GET on
 * /lottery/lotteryhome/search/findByLotteryTypeList, parsing the reply as LotteryHomeResult for
 * the caller's RequestCallback.
 */
package com.zenletix.core.service.lottery;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.LotteryHome;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.LotteryType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryHomeHttpService {
    /**
     * The whole list is converted by object2String into a single lotteryTypeList field, so many
     * types cost one request rather than one per type.
     */
    public static void findByLotteryTypeList(List<LotteryType> lotteryTypeList, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/lotteryhome/search/findByLotteryTypeList";
        Map<String, String> params = new HashMap<String, String>();
        params.put("lotteryTypeList", RequestUtils.object2String(lotteryTypeList));
        RequestConfig.getProxyRequest().doRequest(url, params, "GET", LotteryHomeResult.class, requestCallback);
    }

    /**
     * Binds ApiResult to LotteryHome so doRequest receives a concrete result class.
     */
    static public class LotteryHomeResult extends ApiResult<LotteryHome> {
        private static final long serialVersionUID = 1L;
    }
}
