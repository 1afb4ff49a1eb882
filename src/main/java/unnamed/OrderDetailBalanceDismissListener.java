/*
 * Dialog button on the order detail page that only dismisses the dialog it belongs to, whichever
 * button index is pressed.
 */
package unnamed;

import android.content.DialogInterface;

class OrderDetailBalanceDismissListener implements DialogInterface.OnClickListener {
    final OrderDetailPage page;

    OrderDetailBalanceDismissListener(OrderDetailPage orderdetailpage) {
      page = orderdetailpage;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i){
      dialogInterface.dismiss();
    }
}
