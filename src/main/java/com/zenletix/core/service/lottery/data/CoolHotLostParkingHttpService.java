/*
 * Declares only a response type, a nested ApiResult subclass fixed to CoolHotLostParking; the
 * outer class has no methods of its own.
 */
package com.zenletix.core.service.lottery.data;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.data.CoolHotLostParking;

/**
 *CoolHotLostParking、HTTP SERVICE
 */

public class CoolHotLostParkingHttpService {
	/**
	 * Fixing the type argument in a subclass gives a class literal that carries
	 * CoolHotLostParking.
	 */
	public static class CoolHotLostParkingResult extends ApiResult<CoolHotLostParking> {
		private static final long serialVersionUID = 1L;
	}
}
