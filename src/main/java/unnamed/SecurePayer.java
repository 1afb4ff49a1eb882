/*
 * Runs one payment at a time through a bound pay service: pay() refuses while busy, binds the
 * service if no proxy is held, and hands the work to a PayTask thread that waits for the
 * connection, pays and replies through the caller's Handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;

public class SecurePayer {
	static String logTag = "MobileSecurePayer";
	/**
	 * Monitor shared by PayTask and PayServiceConnection to wait for and signal the binding.
	 */
	Integer lock = 0;
	IAlixPay payService = null;
	boolean busy = false;
	Activity activity = null;
	ServiceConnection connection = new PayServiceConnection(
			this);
	IRemoteServiceCallback callback = new PayServiceCallback(
			this);
	public boolean pay(String url, Handler handler,
			int what, Activity activity) {
		// Returns false without starting anything while a payment is pending; PayTask clears busy
		// when it ends.
		if (busy) {
			return false;
		}
		busy = true;
		this.activity = activity;
		if (payService == null) {
			this.activity.bindService(
					new Intent(IAlixPay.class
							.getName()),
					connection, Context.BIND_AUTO_CREATE);
		}
		new Thread(
				new PayTask(this, url, what, handler))
				.start();
		return true;
	}
}
