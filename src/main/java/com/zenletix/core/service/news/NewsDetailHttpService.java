/*
 * Fetches the details of one news item by GET, with the item's id placed in the URL path and no
 * parameters. The call goes through the proxy's doRequest, which is told to produce a
 * NewsDetailResult.
 */
package com.zenletix.core.service.news;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.news.NewsDetail;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;

import java.util.HashMap;
import java.util.Map;

/**
 *新闻详情HTTP SERVICE
 */

public class NewsDetailHttpService {
	public static class NewsDetailResult extends ApiResult<NewsDetail> {
		private static final long serialVersionUID = 1L;
	}
	public static void findByNewsId( String newsId, RequestCallback requestCallback) {
		// The id is part of the path, so the map stays empty. A null newsId throws
		// NullPointerException at toString before any request is made.
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/news/newsdetail/"+newsId.toString();
		Map<String, String> params = new HashMap<>();
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", NewsDetailResult.class, requestCallback);
	}
}
