/*
 * Declares only a response type, a nested ApiResult subclass fixed to TrendBackData; the outer
 * class has no methods.
 */
package com.zenletix.core.service.lottery.data;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.data.TrendBackData;

/**
 *走势图表HTTP SERVICE
 */

public class TrendBackDataHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries TrendBackData.
	 */
	public static class TrendBackDataResult extends ApiResult<TrendBackData> {
		private static final long serialVersionUID = 1L;
	}
}
