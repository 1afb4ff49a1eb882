/*
 * Dialog button handler tied to MainActivity. It always dismisses the dialog. Only when the
 * activity's paySuccess flag is set does it pop every page and open the left sliding menu if that
 * menu is closed.
 */
package unnamed;

import android.content.DialogInterface;

import com.veldevan.main.MainActivity;

public class MainDialogListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	public MainDialogListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog1, int which) {
		dialog1.dismiss();
		if (activity.paySuccess) {
			LabelTable.mainActivity.pageManager.popPages(true, 0, null);
			if (!SlidingMenuPage.getInstance().slidingView.isLeftOpen()) {
				SlidingMenuPage.getInstance().slidingView.toggleLeft();
			}
		}
	}

}
