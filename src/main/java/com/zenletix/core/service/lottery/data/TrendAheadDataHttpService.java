/*
 * Declares only a response type, a nested ApiResult subclass fixed to TrendAheadData; the outer
 * class has no methods.
 */
package com.zenletix.core.service.lottery.data;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.data.TrendAheadData;

/**
 *走势图表HTTP SERVICE
 */

public class TrendAheadDataHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries TrendAheadData.
	 */
	public static class TrendAheadDataResult extends ApiResult<TrendAheadData> {
		private static final long serialVersionUID = 1L;
	}
}
