/*
 * Confirms app exit. It dismisses the alert, releases LabelTable and resets the selection and bet
 * manager state before finishing the activity, then requests garbage collection.
 */
package unnamed;

import android.content.DialogInterface;

import com.veldevan.main.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	public ExitDialogListener(MainActivity acti) {
		this.activity = acti;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LotteryUtils.dismissAlert();
		LabelTable.release();
		LotteryConfig.resetSelectionState();
		BetManager.getInstance().reset();
		this.activity.finish();
		System.gc();
	}
}
