package com.zenletix.core.model.request;

/**
 * Holds the one IProxyRequest that every *HttpService sends through. The app sets it once at
 * start (MainActivity: setProxyRequest(new ApiRequester())).
 */
public class RequestConfig {

    private static IProxyRequest proxyRequest;

    public static IProxyRequest getProxyRequest() {
        return proxyRequest;
    }

    public static void setProxyRequest(IProxyRequest request) {
        proxyRequest = request;
    }
}
