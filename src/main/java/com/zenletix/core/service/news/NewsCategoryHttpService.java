/*
 * Sends a paged GET search for news categories of one CategoryType. The query method appends a
 * fixed search path to the proxy's base address. It fills a parameter map with the category and
 * paging values and passes the map to the proxy's doRequest, which is told to produce a
 * NewsCategoryResult.
 */
package com.zenletix.core.service.news;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.news.NewsCategory;
import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.request.RequestConfig;
import com.zenletix.core.model.request.RequestUtils;
import com.zenletix.core.model.type.CategoryType;

import java.util.HashMap;
import java.util.Map;

/**
 *新闻种类HTTP SERVICE
 */

public class NewsCategoryHttpService {
	public static class NewsCategoryResult extends ApiResult<NewsCategory> {
		private static final long serialVersionUID = 1L;
	}
	public static void findByCategoryType( CategoryType categoryType,  Integer page,  Integer size, RequestCallback requestCallback) {
		String url = RequestConfig.getProxyRequest().getProxyApi()+"/news/newscategory/search/findByCategoryType";
		Map<String, String> params = new HashMap<>();
		params.put("categoryType", RequestUtils.object2String(categoryType));
		// page and size go through String.valueOf rather than object2String. For page 0 and size
		// 20 this sends "0" and "20", and a null Integer is sent as the text "null".
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		RequestConfig.getProxyRequest().doRequest(url, params, "GET", NewsCategoryResult.class, requestCallback);
	}
}
