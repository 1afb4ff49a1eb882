/*
 * Dialog button handler that opens RechargePage through the main activity's page manager, passing
 * the logged-in user name as the page argument.
 */
package unnamed;

import android.content.DialogInterface;

class NavigateOnConfirmListener
    implements android.content.DialogInterface.OnClickListener
{
    final BetDialog fragment;

    NavigateOnConfirmListener(BetDialog betdialog)
    {
        fragment = betdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, LotteryConfig.loginUserName);
    }
}
