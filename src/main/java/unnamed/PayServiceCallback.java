/*
 * Answers the payment client's remote service for a SecurePayer: the loading screen stays shown,
 * the payment-end call is ignored, and requested activities start from the payer's activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.app.IRemoteServiceCallback;

class PayServiceCallback
		extends
			IRemoteServiceCallback.Stub {
	final SecurePayer owner;
	PayServiceCallback(SecurePayer owner) {
		this.owner = owner;
	}
	@Override
	public boolean isHideLoadingScreen() {
		return false;
	}
	@Override
	public void payEnd(boolean success, String result) {
	}
	@Override
	public void startActivity(String packageName,
			String className, int flags,
			Bundle bundle) {
		Intent intent = new Intent(Intent.ACTION_MAIN,
				null);
		if (bundle == null) {
			bundle = new Bundle();
		}
		try {
			// The flags value is passed under CallingPid; if this fails it is only logged and the
			// launch still goes ahead.
			bundle.putInt("CallingPid", flags);
			intent.putExtras(bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
		intent.setClassName(packageName, className);
		owner.activity.startActivity(intent);
	}
}
