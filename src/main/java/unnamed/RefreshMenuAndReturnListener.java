/*
 * Dialog button listener for OrderDetailPage. A click refreshes the sliding menu's left fragment,
 * then pops pages through pageManager.popPages(true, 0, null).
 */
package unnamed;

import android.content.DialogInterface;

class RefreshMenuAndReturnListener implements DialogInterface.OnClickListener {
    final OrderDetailPage page;

    RefreshMenuAndReturnListener(OrderDetailPage orderdetailpage) {
        page = orderdetailpage;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
    }
}
