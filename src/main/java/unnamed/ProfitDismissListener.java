/*
 * Negative button of the commission list. It copies which into BetDialog's selectedPercentIndex
 * and dismisses the list.
 */
package unnamed;

import android.content.DialogInterface;

class ProfitDismissListener implements DialogInterface.OnClickListener {

	final BetDialog owner;
	
	ProfitDismissListener(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.selectedPercentIndex = which;
		dialog.dismiss();
	}

}
