/*
 * Callback contract ApiRequester requires: success and error delivery per response class, plus the
 * state byte that decides queue eviction.
 */
package unnamed;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.request.RequestCallback;

public interface RequestListener extends RequestCallback {

	public void onSuccess(Class responseClass, ApiResult result);

	public void onError(Class responseClass, int error);

	public byte getState(Class responseClass);
}
