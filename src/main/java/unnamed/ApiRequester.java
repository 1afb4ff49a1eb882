/*
 * Dispatches API requests on background threads and performs the HTTP calls those threads need.
 * doRequest hands each request to execute, which tags a new RequestThread with the state that the
 * callback reports for the response class. execute then cancels and drops every queued thread
 * whose state is not 2 from the shared LabelTable.items list, queues the new thread and starts it.
 * The thread calls back into isNetworkAvailable and sendRequest, and posts its outcome to the
 * ResponseHandler held in handler. Host and proxy selection read LotteryConfig.proxyApiHosts at
 * LotteryConfig.apiHostIndex, so those must be set before construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.google.gson.TypeAdapterFactory;
import com.zenletix.core.model.request.IProxyRequest;
import com.zenletix.core.model.request.ProxyRequest;
import com.zenletix.core.model.request.RequestCallback;
import com.veldevan.main.model.DownloadApk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class ApiRequester implements IProxyRequest{

    /**
     * Set by ResponseHandler to the callback of the message it is handling, so it only ever holds
     * the most recent one.
     */
    RequestListener listener;

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs this
     * ApiRequester, and its messages are handled there.
     */
    Handler handler = new ResponseHandler(this);

    private ProxyRequest proxyRequest;

    public ApiRequester() {
        // The proxy request keeps this owner so it can call extractHost when it builds request
        // headers.
        proxyRequest = new RestProxyRequest(this);
        host = extractHost(LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]);
    }

    /**
     * Assigned only in the constructor, so a later change to apiHostIndex does not update it.
     */
    private String host;

    /**
     * 从URL中提取主机部分
     */
    final String extractHost(String url) {
        int startIndex = "http://".length();
        int endIndex = url.indexOf("/", startIndex);
        if (-1 == endIndex) {
            endIndex = url.length();
        }
        return url.substring(startIndex, endIndex);
    }

    private void execute(String requestUrl, Map params, String httpMethod, Class responseClass, RequestCallback callback) {
        // 启动新的线程进行访问
        RequestThread task = new RequestThread(this, requestUrl, params, httpMethod, responseClass, callback);
        // The cast means every callback passed in must also implement RequestListener, or a
        // ClassCastException is thrown before the thread starts.
        task.setRequestState(((RequestListener) callback).getState(responseClass));
        // When LabelTable.items is null the thread still starts, but it is not tracked, so
        // cancelAll and cleanupThreads cannot reach it.
        if (LabelTable.items != null) {
            // Cancels and removes each queued thread whose state is not 2. The index-- step
            // offsets the shift after remove so the next element is not skipped; states [1,2,3]
            // leave only the 2.
            for (int index = 0; index < LabelTable.items.size(); index++) {
                if (LabelTable.items.get(index).getRequestState() != 2) {//淘汰不稳定的请求
                    LabelTable.items.get(index).cancel();
                    LabelTable.items.remove(index);
                    index--;
                }
            }
            // The new thread is queued whatever its own state, so a later execute evicts it if
            // that state is not 2.
            LabelTable.items.add(task);//未执行的进队
        }
        task.start();
    }

    /**
     * Supplies the Gson factory that RestProxyRequest registers so enums go through
     * EnumTypeAdapter.
     */
    public static TypeAdapterFactory createEnumAdapterFactory() {
        return new EnumAdapterFactory();
    }

    /**
     * 清理不稳定的线程
     */
    public static void cleanupThreads() {
        // Applies the same state-2 filter as execute, but collects the survivors into a new list
        // and swaps it in instead of removing in place.
        if (LabelTable.items != null) {
            ArrayList<RequestThread> temp = new ArrayList<RequestThread>();
            for (int index = 0; index < LabelTable.items.size(); index++) {
                if (LabelTable.items.get(index).getRequestState() != 2) {//淘汰不稳定的请求
                    LabelTable.items.get(index).cancel();
                } else {
                    temp.add(LabelTable.items.get(index));
                }
            }
            LabelTable.items = temp;
        }
    }

    /**
     * 取消所有访问
     */
    public static void cancelAll() {
        if (LabelTable.items != null) {//清除所有网络请求
            for (int index = 0; index < LabelTable.items.size(); index++) {
                // cancel only clears the thread's running flag; a request already in flight still
                // runs to the end, but its success message is not posted.
                LabelTable.items.get(index).cancel();
            }
            LabelTable.items.clear();
        }
    }


    /**
     * 启动下载更新服务
     */
    final void startUpdateService() {
        // Starts the DownloadApk service with the download URL and an isForce flag that is true
        // only for update policy 1.
        Intent intent = new Intent(LabelTable.mainActivity, DownloadApk.class);
        // 增加下载路径
        intent.putExtra("url", LotteryConfig.updateDownloadUrl);
        if (LotteryConfig.updatePolicy == 1) {
            intent.putExtra("isForce", true);
        } else {
            intent.putExtra("isForce", false);
        }
        // downloadOnReturn is cleared before the service starts.
        LabelTable.mainActivity.downloadOnReturn = false;
        LabelTable.mainActivity.startService(intent);
    }

    /**
     * 根据当前接入点返回代理地址，wifi及其他接入点返回null
     */
    private String getProxyHost() {
        // A fixed proxy is returned only for a non-wifi connection whose extra info names one of
        // the three listed access points; wifi, no active network, null extra info, ctwap and any
        // other name all give null.
        String proxyHost = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) LabelTable.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null) {
            if (info.getTypeName().equalsIgnoreCase("wifi")) {
                // 不处理wifi上网
            } else {
                String extra = info.getExtraInfo();
                if (extra == null) {
                    proxyHost = null;
                } else if (extra.equalsIgnoreCase("cmwap") || extra.equalsIgnoreCase("3gwap") || extra.equalsIgnoreCase("uniwap")) {//中国移动|3gwap联通|联通wap
                    proxyHost = "http://10.0.0.172:80";
                } else if (extra.equalsIgnoreCase("ctwap")) {//天翼
                    proxyHost = null;
                }
            }
        }

        return proxyHost;
    }

    public Object sendRequest(final String requestUrl, final Map params,
                              final String httpMethod, final Class responseClass) {
        // Runs synchronously on the calling thread, which here is a RequestThread.
        Object body = null;
        if ("GET".equals(httpMethod)) {
            // GET builds a URI template and passes the values separately under the same keys;
            // params {a=1, b=2} give url?a={a}&b={b} with formData {a=1, b=2}.
            StringBuilder queryStrf = new StringBuilder();
            Map<String, Object> formData = new HashMap<String, Object>();
            // A null params map throws NullPointerException here.
            Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> tmpMap = it.next();
                if (queryStrf.length() > 0) {
                    queryStrf.append("&");
                }
                queryStrf.append(tmpMap.getKey()).append("={").append(tmpMap.getKey()).append("}");
                formData.put(tmpMap.getKey(), tmpMap.getValue());
            }
            // With empty params the loop appends nothing and the result is the URL followed by a
            // bare "?".
            queryStrf.insert(0, "?").insert(0, requestUrl);
            LotteryUtils.ignore("" + formData);
            LotteryUtils.ignore(queryStrf.toString());
            body = proxyRequest.getFormObject(queryStrf.toString(), responseClass,
                    formData);
        } else if ("POST".equals(httpMethod) || "PUT".equals(httpMethod)) {
            // The linked map keeps the caller's key order, and each key gets exactly one value.
            MultiValueMap<String, Object> formData = new LinkedMultiValueMap<String, Object>();
            Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> tmpMap = it.next();
                formData.add(tmpMap.getKey(), tmpMap.getValue());
            }
            LotteryUtils.ignore(requestUrl + "   " + formData);
            if ("POST".equals(httpMethod)) {
                body = proxyRequest.postFormObject(requestUrl, responseClass,
                        formData);
            }
            if ("PUT".equals(httpMethod)) {
                body = proxyRequest.putFormObject(requestUrl, responseClass,
                        formData);
            }
        } else {
            // The comparisons are case-sensitive, so any other method, including lowercase "get",
            // ends up here.
            throw new RuntimeException("不支持的请求类型, url=" + requestUrl + ", httpMethod=" + httpMethod);
        }
        return body;
    }

    /**
     * Returns true as soon as any network reports CONNECTED. When no ConnectivityManager is
     * available, it posts a -1 message with no obj and returns false.
     */
    public boolean isNetworkAvailable() {
        boolean isConnected = false;
        ConnectivityManager conMgr = (ConnectivityManager) LabelTable.mainActivity.
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            handler.sendEmptyMessage(-1);
        } else {
            NetworkInfo[] info = conMgr.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        LotteryUtils.ignore("检查网络状态正常");
                        break;
                    }
                }
            }
        }
        return isConnected;
    }

    @Override
    public void doRequest(String requestUrl, Map params, String httpMethod, Class responseClass, RequestCallback callback) {
        execute(requestUrl, params, httpMethod, responseClass, callback);
    }

    @Override
    public String getProxyApi() {
        // Refreshes the proxy request's API URL from the current host index. It returns the proxy
        // from getProxyHost when there is one, otherwise the API URL that proxyRequest reports.
        proxyRequest.setProxyApi(LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]);
        String proxyHost = getProxyHost();
        if (proxyHost == null) {
            return proxyRequest.getProxyApi();
        }
        return proxyHost;
    }
}
