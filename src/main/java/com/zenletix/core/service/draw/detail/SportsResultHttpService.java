/*
 * Declares only SportsResultResult, which fixes the ApiResult payload type to SportsResult, and
 * holds no request methods.
 */
package com.zenletix.core.service.draw.detail;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.detail.SportsResult;

public class SportsResultHttpService {

	public static class SportsResultResult extends ApiResult<SportsResult> {
		private static final long serialVersionUID = 1L;
	}

}
