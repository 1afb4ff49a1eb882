/*
 * Declares only a response type, a nested ApiResult subclass fixed to Score; the outer class has
 * no methods.
 */
package com.zenletix.core.service.user;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.user.Score;

/**
 *积分HTTP SERVICE
 */

public class ScoreHttpService {
	/**
	 * A subclass fixes the type argument so that Score has its own class literal.
	 */
	public static class ScoreResult extends ApiResult<Score> {
		private static final long serialVersionUID = 1L;
	}
}
