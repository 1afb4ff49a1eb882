package unnamed;

import android.content.DialogInterface;

/**
 * Positive button of the low-balance dialog. It opens the recharge page, passing
 * LotteryConfig.loginUserName as its argument.
 */
class RechargeDialogListener implements DialogInterface.OnClickListener {
    final OrderDetailPage page;

    RechargeDialogListener(OrderDetailPage orderdetailpage) {
      page = orderdetailpage;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i){
      LabelTable.mainActivity.pageManager.startPage(
          RechargePage.class, LotteryConfig.loginUserName);
    }
}
