/*
 * Dialog button handler that opens RechargePage with a null argument, ignoring the dialog, the
 * button index and the host item.
 */
package unnamed;

import android.content.DialogInterface;

class CloseResultListener implements android.content.DialogInterface.OnClickListener {

    final OrderListItem host;

    CloseResultListener(OrderListItem host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, null);
    }

}
