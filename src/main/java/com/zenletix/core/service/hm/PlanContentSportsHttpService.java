/*
 * Declares only PlanContentSportsResult, which fixes the ApiResult payload type to
 * PlanContentSports, and holds no request methods.
 */
package com.zenletix.core.service.hm;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.hm.PlanContentSports;

public class PlanContentSportsHttpService {

	public static class PlanContentSportsResult extends ApiResult<PlanContentSports> {
		private static final long serialVersionUID = 1L;
	}

}
