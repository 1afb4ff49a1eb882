/*
 * Cancel handler of the operator dialog: it only dismisses the dialog and leaves the recharge
 * page's state unchanged.
 */
package unnamed;

import android.content.DialogInterface;

class CancelOperatorDialogListener
implements DialogInterface.OnClickListener
{
final PhoneCardRechargePage page;

CancelOperatorDialogListener(PhoneCardRechargePage page) { this.page = page; }

@Override
public void onClick(DialogInterface dialog, int which)
{
    dialog.dismiss();
}
}
