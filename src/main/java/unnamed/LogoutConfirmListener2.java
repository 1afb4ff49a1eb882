package unnamed;

import android.content.DialogInterface;

class LogoutConfirmListener2 implements DialogInterface.OnClickListener {
  final MoreFragment page;

  LogoutConfirmListener2(MoreFragment page) {
    this.page = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int id){
    LotteryConfig.pendingRequestCount = 0;
    LotteryConfig.failedRequestCount = 0;
    LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
  }	
}
