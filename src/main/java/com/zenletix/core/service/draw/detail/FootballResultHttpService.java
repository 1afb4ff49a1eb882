/*
 * Declares only FootballResultResult, which fixes the ApiResult payload type to FootballResult,
 * and holds no request methods.
 */
package com.zenletix.core.service.draw.detail;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.detail.FootballResult;

public class FootballResultHttpService {

	public static class FootballResultResult extends ApiResult<FootballResult> {
		private static final long serialVersionUID = 1L;
	}

}
