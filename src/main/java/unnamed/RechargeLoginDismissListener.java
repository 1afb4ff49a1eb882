/*
 * Dialog button listener that holds a RechargePage. A click dismisses the dialog and does nothing
 * else with the page.
 */
package unnamed;

import android.content.DialogInterface;

class RechargeLoginDismissListener implements DialogInterface.OnClickListener {

	final RechargePage page;

	RechargeLoginDismissListener(RechargePage rechargepage) {
		page = rechargepage;
	}
	
	@Override
	public void onClick(DialogInterface dialoginterface, int titleId) {
		dialoginterface.dismiss();
		}
}
