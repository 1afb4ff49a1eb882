/*
 * ProxyRequest subclass that customises the Spring RestTemplate used for API calls. It reads the
 * API URL directly from LotteryConfig and adds a device user agent plus an X-Online-Host header
 * naming the API host. Each template gets 15 s connect and 20 s read timeouts, and its Gson
 * converter gets the enum adapter factory and a "yyyy-MM-dd HH:mm:ss" date format.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenletix.core.model.request.ProxyRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

class RestProxyRequest extends ProxyRequest {

    final ApiRequester owner;

    RestProxyRequest(ApiRequester owner) {
        this.owner = owner;
    }

    @Override
    public String getProxyApi() {
        // Reads the selected host row on every call, so a changed apiHostIndex takes effect at
        // once.
        return LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0];
    }

    @Override
    public HttpHeaders getRequestHeaders(HttpMethod httpMethod) {
        HttpHeaders headers = super.getRequestHeaders(httpMethod);
        headers.setUserAgent(LotteryConfig.deviceModel + ";" + LotteryConfig.osVersionRelease);
        //追加X-Online-Host请求头
        headers.set("X-Online-Host", owner.extractHost(getProxyApi()));
        return headers;
    }

    @Override
    public RestTemplate getRestTemplate(HttpMethod httpMethod) {
        RestTemplate restTemplate = super.getRestTemplate(httpMethod);

        // A new request factory is built on every call, and it applies the 15 s and 20 s limits in
        // milliseconds.
        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
        requestFactory.setConnectTimeout(15000);
        requestFactory.setReadTimeout(20000);

        restTemplate.setRequestFactory(requestFactory);
        // Configure the Gson message converter
        for (HttpMessageConverter messageConverter : restTemplate.getMessageConverters()) {
            if (messageConverter instanceof GsonHttpMessageConverter) {
                GsonHttpMessageConverter gsonHttpMessageConverter = (GsonHttpMessageConverter) messageConverter;
                GsonBuilder gsonBuilder = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss");
                gsonBuilder.registerTypeAdapterFactory(ApiRequester.createEnumAdapterFactory());
                Gson gson = gsonBuilder.create();
                gsonHttpMessageConverter.setGson(gson);
            }
        }
        return restTemplate;
    }
}
