/*
 * Does nothing on click; the recharge page passes it to the help text alert.
 */
package unnamed;

import android.content.DialogInterface;

class NoopDialogListener
implements DialogInterface.OnClickListener
{
final PhoneCardRechargePage page;

NoopDialogListener(PhoneCardRechargePage page) { this.page = page; }

@Override
public void onClick(DialogInterface dialog, int which)
{
}
}
