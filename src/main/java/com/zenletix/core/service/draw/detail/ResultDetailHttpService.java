/*
 * Declares only ResultDetailResult, which fixes the ApiResult payload type to ResultDetail, and
 * holds no request methods.
 */
package com.zenletix.core.service.draw.detail;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.detail.ResultDetail;

public class ResultDetailHttpService {

	public static class ResultDetailResult extends ApiResult<ResultDetail> {
		private static final long serialVersionUID = 1L;
	}

}
