/*
 * Declares only a response type, a nested ApiResult subclass fixed to DrawConfig; the outer class
 * has no methods.
 */
package com.zenletix.core.service.push;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.push.DrawConfig;

/**
 *开奖通知HTTP SERVICE
 */

public class DrawConfigHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries DrawConfig.
	 */
	public static class DrawConfigResult extends ApiResult<DrawConfig> {
		private static final long serialVersionUID = 1L;
	}
}
