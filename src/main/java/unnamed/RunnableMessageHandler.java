/*
 * Runs a Runnable carried in a message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * DelayedRunner 的界面线程 Handler：消息 1000 的 obj 是要执行的 Runnable。
 */
public class RunnableMessageHandler extends Handler {

	public RunnableMessageHandler() {
		// Bound to the main looper, so handleMessage runs on the main thread whatever thread
		// creates the handler.
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages with any other what or obj are dropped.
		if (msg.what == 1000 && msg.obj instanceof Runnable) {
			((Runnable) msg.obj).run();
		}
	}
}
