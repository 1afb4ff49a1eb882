/*
 * Declares only a response type, a nested ApiResult subclass fixed to Wallet; the outer class has
 * no methods.
 */
package com.zenletix.core.service.user;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.user.Wallet;

/**
 *钱包HTTP SERVICE
 */

public class WalletHttpService {
	/**
	 * A subclass fixes the type argument so that Wallet has its own class literal.
	 */
	public static class WalletResult extends ApiResult<Wallet> {
		private static final long serialVersionUID = 1L;
	}
}
