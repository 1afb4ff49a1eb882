/*
 * Holds only ResultSportsSimpleResult, the ApiResult subtype for ResultSportsSimple data, and
 * sends no requests itself.
 */
package com.zenletix.core.service.draw;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.ResultSportsSimple;

public class ResultSportsSimpleHttpService {

	public static class ResultSportsSimpleResult extends ApiResult<ResultSportsSimple> {
		private static final long serialVersionUID = 1L;
	}

}
