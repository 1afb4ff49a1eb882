/*
 * Sends a Runnable as the payload of message 1000 to one shared RunnableMessageHandler after a 16
 * ms delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class DelayedRunner {
	private static final Handler uiHandler = new RunnableMessageHandler();

	public static void postFrameDelayed(Runnable r) {
		Message msg = new Message();
		msg.what = 1000;
		msg.obj = r;
		uiHandler.sendMessageDelayed(msg, 16);
	}
}
