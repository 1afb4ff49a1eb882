/*
 * Declares only a response type, a nested ApiResult subclass fixed to PlanContentLine; the outer
 * class has no methods of its own.
 */
package com.zenletix.core.service.lottery.plancontent;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.plancontent.PlanContentLine;

/**
 *计划内容行HTTP SERVICE
 */

public class PlanContentLineHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries PlanContentLine.
	 */
	public static class PlanContentLineResult extends ApiResult<PlanContentLine> {
		private static final long serialVersionUID = 1L;
	}
}
