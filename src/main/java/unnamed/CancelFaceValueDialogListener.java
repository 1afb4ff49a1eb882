/*
 * Cancel handler of the face value dialog: resets the recharge page's mode to 0 and dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

class CancelFaceValueDialogListener
implements DialogInterface.OnClickListener
{
final PhoneCardRechargePage page;

CancelFaceValueDialogListener(PhoneCardRechargePage page) { this.page = page; }

@Override
public void onClick(DialogInterface dialog, int which)
{
    this.page.mode = 0;
    dialog.dismiss();
}
}
