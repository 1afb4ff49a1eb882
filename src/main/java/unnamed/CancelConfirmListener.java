/*
 * Re-enables the confirm page's confirm button, which that page disables before it shows its
 * confirm dialog.
 */
package unnamed;

import android.content.DialogInterface;

class CancelConfirmListener
implements DialogInterface.OnClickListener
{
final PhoneCardConfirmPage page;

CancelConfirmListener(PhoneCardConfirmPage page) { this.page = page; }

@Override
public void onClick(DialogInterface dialog, int which)
{
    this.page.confirmButton.setClickable(true);
}
}
