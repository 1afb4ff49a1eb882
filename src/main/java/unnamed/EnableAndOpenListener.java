/*
 * Button handler that re-enables the bet button, closes the dialog and opens the login page,
 * passing null as the page argument.
 */
package unnamed;

import android.content.DialogInterface;

final class EnableAndOpenListener implements DialogInterface.OnClickListener {
    final PoolBetConfirmPage owner;

    EnableAndOpenListener(PoolBetConfirmPage lotterybetpage) {
        owner = lotterybetpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.betButton.setEnabled(true);
        dialoginterface.dismiss();
        LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
    }
}
