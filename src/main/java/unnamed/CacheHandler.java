/*
 * Handles message 101 by recording the current time in the owning countdown task's lastTickTime.
 * Any other message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class CacheHandler extends Handler {
	final LotteryCountdownTask owner;

	CacheHandler(LotteryCountdownTask task) {
		this.owner = task;
	}

	public void handleMessage(Message msg) {
		if (msg.what == 101) {
			owner.lastTickTime = System.currentTimeMillis();
		}
	}
}
