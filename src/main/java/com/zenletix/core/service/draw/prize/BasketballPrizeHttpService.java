/*
 * Declares only BasketballPrizeResult, which fixes the ApiResult payload type to BasketballPrize,
 * and holds no request methods.
 */
package com.zenletix.core.service.draw.prize;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.prize.BasketballPrize;

public class BasketballPrizeHttpService {

	public static class BasketballPrizeResult extends ApiResult<BasketballPrize> {
		private static final long serialVersionUID = 1L;
	}

}
