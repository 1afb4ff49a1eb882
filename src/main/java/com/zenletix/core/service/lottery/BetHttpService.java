/*
 * Sends lottery betting actions to a remote API: single plans, group (HM) plans and joining them,
 * chases across several phases, stopping a chase, paying an order, and cancelling an order
 * together with its plan. Every method follows the same path. It reads the base address from
 * RequestConfig.getProxyRequest() and appends a fixed path under /lottery/bet. It then fills a
 * fresh string-to-string map with its arguments and hands both to doRequest as a POST. Every reply
 * is parsed as BetResult and delivered to the caller's RequestCallback, so nothing is returned and
 * no state is kept between calls.
 */
package com.zenletix.core.service.lottery;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Bet;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.ChaseWinOperateStatus;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.OrderType;
import com.zenletix.core.model.type.PublicStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetHttpService {

    /**
     * Posts a single plan to /lottery/bet; with a base address B the URL is B/lottery/bet. Each
     * argument becomes one form field under its own name, and the outcome reaches the caller only
     * through requestCallback.
     */
    public static void createPlan(String uid, LotteryType lotteryType, Integer multiple, String content, String paypwd, String phase, Integer dltAddition, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet";

        // A new map is built on every call, so two calls made at the same time never share
        // parameters.
        Map<String, String> params = new HashMap<String, String>();
        // uid is stored as given, while every other argument goes through
        // RequestUtils.object2String, so uid is the one field put into the map without that
        // conversion.
        params.put("uid", uid);
        params.put("lotteryType", RequestUtils.object2String(lotteryType));
        params.put("multiple", RequestUtils.object2String(multiple));
        params.put("content", RequestUtils.object2String(content));
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("phase", RequestUtils.object2String(phase));
        params.put("dltAddition", RequestUtils.object2String(dltAddition));

        // The same proxy lookup that supplied the base address performs the request, with
        // BetResult.class telling it what type to parse the reply into.
        RequestConfig.getProxyRequest().doRequest(url, params, "POST", BetResult.class, requestCallback);
    }

    /**
     * Creates a group plan on /lottery/bet/createHMPlan. Besides the bet itself it sends the
     * founder and reserved part counts, a title, a PublicStatus value, a description, iosPay and
     * rebate, each as a separate field.
     */
    public static void createHMPlan(String uid, String paypwd, LotteryType lotteryType, Integer multiple, String content, Integer partsFounder, Integer partsReserved, String title, PublicStatus publicStatus, String phase, Integer dltAddition, String description, Integer iosPay, Integer rebate, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/createHMPlan";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("lotteryType", RequestUtils.object2String(lotteryType));
        params.put("multiple", RequestUtils.object2String(multiple));
        params.put("content", RequestUtils.object2String(content));
        params.put("partsFounder", RequestUtils.object2String(partsFounder));
        params.put("partsReserved", RequestUtils.object2String(partsReserved));
        params.put("title", RequestUtils.object2String(title));
        params.put("publicStatus", RequestUtils.object2String(publicStatus));
        params.put("phase", RequestUtils.object2String(phase));
        params.put("dltAddition", RequestUtils.object2String(dltAddition));
        params.put("description", RequestUtils.object2String(description));
        // In this class iosPay is sent only by this method, and rebate is sent only here as well.
        params.put("iosPay", RequestUtils.object2String(iosPay));
        params.put("rebate", RequestUtils.object2String(rebate));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", BetResult.class, requestCallback);
    }

    /**
     * Joins an existing group plan named by planId with the requested number of parts, sending the
     * pay password along with it.
     */
    public static void followHMPlan(String uid, String paypwd, String planId, Integer parts, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/followHMPlan";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("planId", RequestUtils.object2String(planId));
        params.put("parts", RequestUtils.object2String(parts));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", BetResult.class, requestCallback);
    }

    /**
     * Submits one bet content for several phases at once, together with dltAddition and the
     * ChaseWinOperateStatus choice, to /lottery/bet/chaseBet.
     */
    public static void chaseBet(String uid, String paypwd, LotteryType lotteryType, String content, List<String> chasePhaseList, List<String> chasePhaseMultipleList, Integer dltAddition, ChaseWinOperateStatus chaseWinOperateStatus, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/chaseBet";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("lotteryType", RequestUtils.object2String(lotteryType));
        params.put("content", RequestUtils.object2String(content));
        // Each list is converted whole by object2String into a single map value, not one field per
        // phase.
        params.put("chasePhaseList", RequestUtils.object2String(chasePhaseList));
        params.put("chasePhaseMultipleList", RequestUtils.object2String(chasePhaseMultipleList));
        params.put("dltAddition", RequestUtils.object2String(dltAddition));
        params.put("chaseWinOperateStatus", RequestUtils.object2String(chaseWinOperateStatus));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", BetResult.class, requestCallback);
    }

    /**
     * Stops the chase identified by chaseId; only uid and chaseId are sent, with no pay password.
     */
    public static void stopChaseBet(String uid, String chaseId, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/stopChaseBet";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("chaseId", RequestUtils.object2String(chaseId));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", BetResult.class, requestCallback);
    }

    /**
     * Pays an existing order identified by orderId, sending the pay password with it.
     */
    public static void payOrder(String uid, String paypwd, String orderId, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/payOrder";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("paypwd", RequestUtils.object2String(paypwd));
        params.put("orderId", RequestUtils.object2String(orderId));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", BetResult.class, requestCallback);
    }

    /**
     * Sends orderId, planId and an OrderType together in one request, so both identifiers reach
     * the cancel endpoint in a single call.
     */
    public static void cancelOrderAndPlan(String uid, String orderId, String planId, OrderType orderType, RequestCallback requestCallback) {
        String url = RequestConfig.getProxyRequest().getProxyApi() + "/lottery/bet/cancelOrderAndPlan";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("orderId", RequestUtils.object2String(orderId));
        params.put("planId", RequestUtils.object2String(planId));
        params.put("orderType", RequestUtils.object2String(orderType));

        RequestConfig.getProxyRequest().doRequest(url, params, "POST", BetResult.class, requestCallback);
    }

    /**
     * Fixes ApiResult's type argument to Bet. Generic types are erased at runtime and
     * ApiResult<Bet>.class cannot be written, so BetResult.class is what doRequest receives as the
     * target type.
     */
    static public class BetResult extends ApiResult<Bet> {
        private static final long serialVersionUID = 1L;
    }
}
