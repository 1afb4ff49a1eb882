/*
 * Runs on the recharge result alert: re-enables the confirm button, pops pages through the page
 * manager, and opens the sliding menu's left side if it is closed.
 */
package unnamed;

import android.content.DialogInterface;

class ResultDialogListener
implements DialogInterface.OnClickListener
{
final PhoneCardConfirmPage page;

ResultDialogListener(PhoneCardConfirmPage page) { this.page = page; }

@Override
public void onClick(DialogInterface dialog, int which)
{
    this.page.confirmButton.setClickable(true);
    LabelTable.mainActivity.pageManager.popPages(true, 0, null);
    if (!SlidingMenuPage.getInstance().slidingView.isLeftOpen())
        SlidingMenuPage.getInstance().slidingView.toggleLeft();
}
}
