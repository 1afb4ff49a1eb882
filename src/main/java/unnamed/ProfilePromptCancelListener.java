/*
 * Dialog button listener that holds a RechargePage. Its click handler is empty, so a click runs no
 * code of its own.
 */
package unnamed;

import android.content.DialogInterface;

class ProfilePromptCancelListener implements DialogInterface.OnClickListener {
	final RechargePage page;

 ProfilePromptCancelListener(RechargePage rechargepage) {

page = rechargepage;
}
	
	@Override
	public void onClick(DialogInterface dialoginterface, int titleId) {
		}
}
