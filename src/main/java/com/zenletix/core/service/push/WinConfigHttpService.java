/*
 * Declares only a response type, a nested ApiResult subclass fixed to WinConfig; the outer class
 * has no methods.
 */
package com.zenletix.core.service.push;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.push.WinConfig;

/**
 *中奖通知HTTP SERVICE
 */

public class WinConfigHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries WinConfig.
	 */
	public static class WinConfigResult extends ApiResult<WinConfig> {
		private static final long serialVersionUID = 1L;
	}
}
