/*
 * Declares only a response type, a nested ApiResult subclass fixed to UserRegisterConfig; the
 * outer class has no methods.
 */
package com.zenletix.core.service.push;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.push.UserRegisterConfig;

/**
 *用户注册配置HTTP SERVICE
 */

public class UserRegisterConfigHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries
	 * UserRegisterConfig.
	 */
	public static class UserRegisterConfigResult extends ApiResult<UserRegisterConfig> {
		private static final long serialVersionUID = 1L;
	}
}
