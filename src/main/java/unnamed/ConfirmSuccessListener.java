/*
 * Button handler for the payment-success alert: refreshes the sliding menu's left fragment first,
 * then calls popPages(true, 0, null) on the main page manager.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmSuccessListener implements android.content.DialogInterface.OnClickListener {

    final OrderListItem host;

    ConfirmSuccessListener(OrderListItem host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
    }

}
