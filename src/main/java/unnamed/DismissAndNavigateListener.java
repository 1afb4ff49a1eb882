/*
 * Dialog button handler that dismisses its dialog and then opens the HomeFragment page through the
 * main activity's page manager, passing no argument.
 */
package unnamed;

import android.content.DialogInterface;

class DismissAndNavigateListener
    implements android.content.DialogInterface.OnClickListener
{
    final BetDialog fragment;

    DismissAndNavigateListener(BetDialog betdialog)
    {
        fragment = betdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        LabelTable.mainActivity.pageManager.startPage(HomeFragment.class, null);
    }
}
