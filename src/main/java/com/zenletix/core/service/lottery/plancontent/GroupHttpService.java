/*
 * Declares only a response type, a nested ApiResult subclass fixed to Group; the outer class has
 * no methods.
 */
package com.zenletix.core.service.lottery.plancontent;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.plancontent.Group;

/**
 *计划内容组HTTP SERVICE
 */

public class GroupHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries Group.
	 */
	public static class GroupResult extends ApiResult<Group> {
		private static final long serialVersionUID = 1L;
	}
}
