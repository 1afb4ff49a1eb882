/*
 * Fixes ApiResult's type parameter to Object, giving a non-generic result class.
 */
package com.zenletix.core.model;

import com.zenletix.core.model.base.ApiResult;

public class SimpleApiResult extends ApiResult<Object> {

	private static final long serialVersionUID = 1L;
}
