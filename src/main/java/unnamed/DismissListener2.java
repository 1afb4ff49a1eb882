package unnamed;

import android.content.DialogInterface;

class DismissListener2 implements DialogInterface.OnClickListener {
	final LotteryBetPage4 page;

	DismissListener2(LotteryBetPage4 page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only dismisses; submit is left as it is.
		dialog.dismiss();
	}
}
