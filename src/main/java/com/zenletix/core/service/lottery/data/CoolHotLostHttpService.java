/*
 * Declares only a response type, a nested ApiResult subclass fixed to CoolHotLost; the outer class
 * has no methods.
 */
package com.zenletix.core.service.lottery.data;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.data.CoolHotLost;

/**
 *冷热表HTTP SERVICE
 */

public class CoolHotLostHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries CoolHotLost.
	 */
	public static class CoolHotLostResult extends ApiResult<CoolHotLost> {
		private static final long serialVersionUID = 1L;
	}
}
