/*
 * Button handler for an alert on the syndicate detail fragment; a click only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class SyndicateAlertDismissListener implements DialogInterface.OnClickListener
{
	final SyndicateDetailFragment host;

	SyndicateAlertDismissListener(SyndicateDetailFragment host)
	{
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
