/*
 * Declares only SyndicateInfoResult, which fixes the ApiResult payload type to SyndicateInfo, and
 * holds no request methods.
 */
package com.zenletix.core.service.hm;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.hm.SyndicateInfo;

public class SyndicateInfoHttpService {

	public static class SyndicateInfoResult extends ApiResult<SyndicateInfo> {
		private static final long serialVersionUID = 1L;
	}

}
