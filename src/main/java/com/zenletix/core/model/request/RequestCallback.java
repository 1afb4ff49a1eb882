/*
 * Receives the ApiResult of a request made through IProxyRequest.doRequest.
 */
package com.zenletix.core.model.request;

import com.zenletix.core.model.base.ApiResult;

public interface RequestCallback {
    void callback(ApiResult<?> result);
}
