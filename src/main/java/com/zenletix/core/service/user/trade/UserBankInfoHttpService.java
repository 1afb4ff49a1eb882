/*
 * Declares a single result type, UserBankInfoResult, which binds ApiResult to UserBankInfo.
 */
package com.zenletix.core.service.user.trade;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.user.trade.UserBankInfo;

public class UserBankInfoHttpService {

	
	public static class UserBankInfoResult extends ApiResult<UserBankInfo>{

		private static final long serialVersionUID = 1L;
	}
}
