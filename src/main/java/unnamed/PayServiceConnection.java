/*
 * Binds SecurePayer to the pay service: on connect it stores the service proxy and wakes a PayTask
 * waiting on the shared lock; on disconnect it clears payService so the next pay() binds again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

class PayServiceConnection
		implements
			ServiceConnection {
	final SecurePayer owner;
	PayServiceConnection(SecurePayer owner) {
		this.owner = owner;
	}
	@Override
	public void onServiceConnected(
			ComponentName className, IBinder service) {
		synchronized (owner.lock) {
			owner.payService = IAlixPay.Stub
					.asInterface(service);
			owner.lock.notify();
		}
	}
	@Override
	public void onServiceDisconnected(
			ComponentName className) {
		owner.payService = null;
	}
}
