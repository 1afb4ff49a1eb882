/*
 * Dialog button handler on the sports bet confirm page that only dismisses its dialog.
 */
package unnamed;

import android.content.DialogInterface;

class MatchBetBalanceDismissListener implements DialogInterface.OnClickListener {
	final SportsBetConfirmPage page;

	MatchBetBalanceDismissListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
