/*
 * Makes the recharge page's submit button clickable again; the page passes it to each validation
 * alert after disabling that button.
 */
package unnamed;

import android.content.DialogInterface;

class EnableButtonListener
implements DialogInterface.OnClickListener
{
final PhoneCardRechargePage page;

EnableButtonListener(PhoneCardRechargePage page) { this.page = page; }

@Override
public void onClick(DialogInterface dialog, int which)
{
    this.page.submitButton.setClickable(true);
}
}
