/*
 * Declares only FootballPrizeResult, which fixes the ApiResult payload type to FootballPrize, and
 * holds no request methods.
 */
package com.zenletix.core.service.draw.prize;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.prize.FootballPrize;

public class FootballPrizeHttpService {

	public static class FootballPrizeResult extends ApiResult<FootballPrize> {
		private static final long serialVersionUID = 1L;
	}

}
