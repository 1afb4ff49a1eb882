/*
 * Button handler for a balance dialog on the bet dialog; a click only dismisses the dialog and
 * changes nothing else.
 */
package unnamed;

import android.content.DialogInterface;

class SyndicateBetBalanceDismissListener
    implements android.content.DialogInterface.OnClickListener
{
    final BetDialog fragment;

    SyndicateBetBalanceDismissListener(BetDialog betdialog)
    {
        fragment = betdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
