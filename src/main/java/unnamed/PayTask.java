/*
 * Runs one payment off the main thread: waits on the shared lock until the connection sets
 * payService, registers the callback, makes the blocking Pay call, then clears busy, unregisters,
 * unbinds and posts the result string to replyHandler under the caller's what code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class PayTask implements Runnable {
	final SecurePayer owner;
	final String orderInfo;
	final int messageWhat;
	final Handler replyHandler;
	PayTask(SecurePayer owner, String orderInfo,
			int messageWhat, Handler replyHandler) {
		this.owner = owner;
		this.orderInfo = orderInfo;
		this.messageWhat = messageWhat;
		this.replyHandler = replyHandler;
	}
	@Override
	public void run() {
		try {
			synchronized (owner.lock) {
				if (owner.payService == null)
					owner.lock.wait();
			}
			owner.payService
					.registerCallback(owner.callback);
			String strResult = owner.payService
					.Pay(orderInfo);
			android.util.Log.i(
					SecurePayer.logTag,
					"After Pay: " + strResult);
			owner.busy = false;
			owner.payService
					.unregisterCallback(owner.callback);
			owner.activity
					.unbindService(owner.connection);
			Message msg = new Message();
			msg.what = messageWhat;
			msg.obj = strResult;
			replyHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
			owner.busy = false;
			// Each cleanup step has its own try so a failure in one still lets the other run and
			// the reply be sent.
			try {
				owner.payService
						.unregisterCallback(owner.callback);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				owner.activity
						.unbindService(owner.connection);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			Message msg = new Message();
			msg.what = messageWhat;
			// On failure the reply carries the exception text in place of a pay result.
			msg.obj = e.toString();
			replyHandler.sendMessage(msg);
		}
	}
}
