/*
 * Declares only a response type, a nested ApiResult subclass fixed to MatchData; the outer class
 * has no methods.
 */
package com.zenletix.core.service.match;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.match.MatchData;

/**
 *资料HTTP SERVICE
 */

public class MatchDataHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries MatchData.
	 */
	public static class MatchDataResult extends ApiResult<MatchData> {
		private static final long serialVersionUID = 1L;
	}
}
