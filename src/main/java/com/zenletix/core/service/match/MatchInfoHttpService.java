/*
 * Declares only a response type, a nested ApiResult subclass fixed to MatchInfo; the outer class
 * has no methods.
 */
package com.zenletix.core.service.match;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.match.MatchInfo;

/**
 *赛事信息HTTP SERVICE
 */

public class MatchInfoHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries MatchInfo.
	 */
	public static class MatchInfoResult extends ApiResult<MatchInfo> {
		private static final long serialVersionUID = 1L;
	}
}
