/*
 * Declares only a response type, a nested ApiResult subclass fixed to Element; the outer class has
 * no methods.
 */
package com.zenletix.core.service.lottery.plancontent;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.plancontent.Element;

/**
 *计划内容元素HTTP SERVICE
 */

public class ElementHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries Element.
	 */
	public static class ElementResult extends ApiResult<Element> {
		private static final long serialVersionUID = 1L;
	}
}
