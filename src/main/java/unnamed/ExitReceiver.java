/*
 * Broadcast receiver that closes the app: an intent with the action "turn off!" makes it call
 * exitApp on the activity it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veldevan.main.MainActivity;

public class ExitReceiver extends BroadcastReceiver {
	final MainActivity activity;

	public ExitReceiver(MainActivity act) {
		this.activity = act;
	}

	@Override
	public void onReceive(Context context,
			Intent intent) {
		// equals is called on getAction(), so every intent delivered here must carry an action.
		if (intent.getAction().equals(
				"turn off!")) {
			this.activity.exitApp();
		}
	}
}
