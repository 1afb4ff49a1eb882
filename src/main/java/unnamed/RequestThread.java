/*
 * Background thread that performs one API call. It checks connectivity, copies the caller's
 * parameters and adds timestamp, device, client and signature fields, sends the request through
 * its owner, and posts the outcome to the owner's handler. It also maintains the offset between
 * local and server time in LotteryConfig and saves it through LocalCache under "updateTimestamp",
 * so later threads start from it. Messages use what -1 for no network or a general failure, -2 for
 * ResourceAccessException, and 0 for a result.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;

import java.util.HashMap;
import java.util.Map;

import org.springframework.web.client.ResourceAccessException;

class RequestThread extends Thread {

    /**
     * Volatile so that a cancel made on another thread is seen by run.
     */
    private volatile boolean running = true;
    private String requestType;
    private String url;
    @SuppressWarnings("rawtypes")
    private Map params;
    @SuppressWarnings("rawtypes")
    private Class responseClass;

    final ApiRequester owner;

    private RequestCallback callback;

    /**
     * Value taken from the callback's getState; ApiRequester keeps only queued threads whose value
     * is 2.
     */
    private byte state;

    public RequestThread(ApiRequester owner, String url, Map params,
                         String httpMethod, Class responseClass,
                         RequestCallback callback) {
        this.owner = owner;
        this.requestType = httpMethod;
        this.url = url;
        this.params = params;
        this.responseClass = responseClass;
        this.requestType = httpMethod;
        this.callback = callback;
    }

    public void cancel() {
        running = false;
    }

    public void setRequestState(byte state) {
        this.state = state;
    }

    public byte getRequestState() {
        return state;
    }

    @Override
    public void run() {
        LotteryUtils.initDeviceId();
        // Stops before any network work if the thread was cancelled before it ran or no main
        // activity is set.
        if (!running || LabelTable.mainActivity == null) {
            return;
        }
        try {
            if (!owner.isNetworkAvailable()) {
                Message netItem = new Message();
                netItem.what = -1;
                netItem.obj = new Object[]{responseClass, callback};
                owner.handler.sendMessage(netItem);
            } else if (running && LabelTable.mainActivity != null) {
                LotteryUtils.ignore("网络请求:" + url + "  " + "类型:"
                        + requestType + "　参数:"
                        + (params == null ? "" : params.toString()));

                // 同步服务器时间，并为参数附加时间戳和签名
                Map copyParams = new HashMap();
                // params must be non-null; additions go into the copy, so the caller's map is left
                // unchanged.
                copyParams.putAll(params);
                // Zero means no offset is known yet in this process, so the last saved one is
                // loaded. LocalCache must already have a Context, and a stored non-numeric value
                // throws NumberFormatException, which is reported below as a -1 failure.
                if (LotteryConfig.serverTimeOffsetMillis == 0) {
                    String lastClientUpdateTime = LocalCache.getInstance().getString("updateTimestamp");
                    if (!TextUtils.isEmpty(lastClientUpdateTime)) {
                        LotteryConfig.serverTimeOffsetMillis = Long.parseLong(lastClientUpdateTime);
                    }
                }
                // Shifts local time into server time; local 1,000,500 ms with an offset of 500
                // gives 1,000,000.
                LotteryConfig.requestTimeMillis = System.currentTimeMillis()
                        - LotteryConfig.serverTimeOffsetMillis;
                copyParams.put(LotteryConfig.timestampParamName, String.valueOf(LotteryConfig.requestTimeMillis));

                // A caller-supplied uid wins, and the logged-in user id is added only when params
                // has none. The cast requires any uid value to be a CharSequence.
                if (TextUtils.isEmpty((CharSequence) params.get("uid")) && !TextUtils.isEmpty(LotteryConfig.loggedInUserId)) {
                    copyParams.put("uid", LotteryConfig.loggedInUserId);
                }

                copyParams.put("deviceId", LotteryConfig.clientDeviceId);
                copyParams.put("clientId", LotteryConfig.pushRegistrationId);
                copyParams.put("deviceType", "android");
                copyParams.put("version", LotteryConfig.clientVersionName);
                if (!TextUtils.isEmpty(LotteryConfig.appKey)) {
                    copyParams.put("appkey", LotteryConfig.appKey);
                } else {
                    copyParams.put("sourceId", LotteryConfig.channelSourceId);
                    copyParams.put("platform", LotteryConfig.clientPlatform);
                }
                // The signature covers every field added above, so it must stay the last
                // insertion. It uses the user sign key when one exists, otherwise an MD5 string of
                // the relative request time.
                if (!TextUtils.isEmpty(LotteryConfig.userSignKey)) {
                    copyParams.put(LotteryConfig.signParamName, LotteryUtils.signParams(copyParams,
                            LotteryConfig.userSignKey));
                    LotteryUtils.ignore("网络用户相关请求signKey");
                } else {
                    LotteryUtils.ignore("网络用户无关请求signKey");
                    copyParams.put(LotteryConfig.signParamName,
                            LotteryUtils.signParams(copyParams,
                                    LotteryUtils.md5String(String.valueOf(LotteryUtils.toRelativeTime(LotteryConfig.requestTimeMillis)))));
                }

                Object obj;
                // For POST and PUT the added fields travel in the query string built below, while
                // the body carries only the caller's original params; GET sends the full copy.
                if ("POST".equals(requestType) || "PUT".equals(requestType)) {
                    StringBuffer strBufTmp = new StringBuffer();
                    strBufTmp.append(url);
                    strBufTmp.append("?deviceId=");
                    strBufTmp.append(LotteryConfig.clientDeviceId);
                    strBufTmp.append("&clientId=");
                    strBufTmp.append(LotteryConfig.pushRegistrationId);
                    strBufTmp.append("&deviceType=");
                    strBufTmp.append("android");

                    if (!TextUtils.isEmpty(LotteryConfig.appKey)) {
                        strBufTmp.append("&appkey=");
                        strBufTmp.append(LotteryConfig.appKey);
                    } else {
                        strBufTmp.append("&sourceId=");
                        strBufTmp.append(LotteryConfig.channelSourceId);
                        strBufTmp.append("&platform=");
                        strBufTmp.append(LotteryConfig.clientPlatform);
                    }
                    strBufTmp.append("&version=");
                    strBufTmp.append(LotteryConfig.clientVersionName);

                    strBufTmp.append("&" + LotteryConfig.timestampParamName + "=");
                    strBufTmp.append(LotteryConfig.requestTimeMillis);
                    strBufTmp.append("&" + LotteryConfig.signParamName + "=");
                    strBufTmp.append((String) copyParams.get(LotteryConfig.signParamName));

                    // Same condition as the uid insertion above, so the URL carries uid exactly
                    // when the copy gained it.
                    if (TextUtils.isEmpty((CharSequence) params.get("uid")) && !TextUtils.isEmpty(LotteryConfig.loggedInUserId)) {
                        strBufTmp.append("&uid=");
                        strBufTmp.append((String) copyParams.get("uid"));
                    }

                    // The rewritten URL replaces the field, so later logging sees the full query
                    // string.
                    this.url = strBufTmp.toString();
                    obj = owner.sendRequest(this.url, params, requestType,
                            responseClass);
                } else {
                    obj = owner.sendRequest(this.url, copyParams, requestType,
                            responseClass);
                }

                LotteryUtils.ignore("class: " + obj.getClass() + " <> result: "
                        + (obj == null ? "null" : obj));
                ApiResult result = (ApiResult) obj;
                if (result != null) {
                    // Recalibrates the offset as local time minus server time; local 1,000,500 and
                    // server 1,000,000 give 500, which is saved for later runs.
                    LotteryConfig.serverTimeOffsetMillis = System
                            .currentTimeMillis() - result.getServerTimeMillis();
                    LocalCache.getInstance().saveString("updateTimestamp",
                            String.valueOf(LotteryConfig.serverTimeOffsetMillis));
                    LotteryUtils.ignore("网络返回code:" + result.getCode()
                            + " message:" + result.getMessage());
                } else {
                    LotteryUtils.ignore("网络返回空:" + result);

                }
                if (result != null) {
                    // A cancelled thread drops its result here and sends no message.
                    if (!running || LabelTable.mainActivity == null) {
                        return;
                    }

                    // The default what of 0 routes the message to ResponseHandler's result branch,
                    // which expects obj as {class, result, callback}.
                    Message onItem = new Message();
                    onItem.obj = new Object[]{responseClass, result, callback};
                    owner.handler.sendMessage(onItem);
                }
            }
        } catch (ResourceAccessException rae) {
            rae.printStackTrace();
            // RestTemplate wraps I/O failures such as timeouts in ResourceAccessException, which
            // is reported as -2; every other exception goes to the -1 branch below.
            Message timeOutItem = new Message();
            timeOutItem.what = -2;
            timeOutItem.obj = new Object[]{responseClass, callback};
            owner.handler.sendMessage(timeOutItem);
        } catch (Exception e) {
            LotteryUtils.ignore("class: " + e.getClass() + " <> message: "
                    + e.getMessage());
            e.printStackTrace();
            Message timeOutItem = new Message();
            timeOutItem.what = -1;
            timeOutItem.obj = new Object[]{responseClass, callback};
            owner.handler.sendMessage(timeOutItem);
        }
    }

}
