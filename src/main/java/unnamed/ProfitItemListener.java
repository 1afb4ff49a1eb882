/*
 * Shows the tapped commission option in percentView. SyndicateSubmitter later parses that text,
 * not selectedPercentIndex.
 */
package unnamed;

import android.content.DialogInterface;

class ProfitItemListener implements DialogInterface.OnClickListener {

	final BetDialog owner;
	
	ProfitItemListener(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.percentView.setText(owner.percentOptions[which]);
	}

}
