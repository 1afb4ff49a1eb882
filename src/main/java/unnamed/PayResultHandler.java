/*
 * Handles pay-result messages: for what 2 it resets the checker and passes the result string in
 * obj to onPayResult; exceptions are printed, not rethrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class PayResultHandler extends Handler {
	final PayEnvChecker owner;
	PayResultHandler(PayEnvChecker owner) {
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg) {
		try {
			switch (msg.what) {
				case 2 :
					owner.reset();
					String result = (String) msg.obj;
					owner
							.onPayResult(
									owner.context,
									result);
					break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
