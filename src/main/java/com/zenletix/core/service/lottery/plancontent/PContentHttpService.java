/*
 * Declares only a response type, a nested ApiResult subclass fixed to PContent; the outer class
 * has no methods.
 */
package com.zenletix.core.service.lottery.plancontent;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.plancontent.PContent;

/**
 *计划内容HTTP SERVICE
 */

public class PContentHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries PContent.
	 */
	public static class PContentResult extends ApiResult<PContent> {
		private static final long serialVersionUID = 1L;
	}
}
