/*
 * Declares a request to an api with string parameters and an HTTP method name, whose outcome goes
 * to a RequestCallback instead of being returned.
 */
package com.zenletix.core.model.request;

import java.util.Map;

public interface IProxyRequest {
    static final String HTTP_METHOD_GET = "GET";
    static final String HTTP_METHOD_POST ="POST";
    static final String HTTP_METHOD_PUT ="PUT";
    String getProxyApi();

    <T> void doRequest(String api, Map<String, String> reqParams, String httpMethod, Class<T> responseType, final RequestCallback requestCallback);
}
