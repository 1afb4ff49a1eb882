/*
 * Dialog button handler that starts PhoneInfoPage with the logged-in user name as its argument,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

class OpenPageClickListener implements DialogInterface.OnClickListener {
   final UserCenterPage owner;

   OpenPageClickListener(UserCenterPage page) {
      owner = page;
   }

   public void onClick(DialogInterface dialog, int which) {
      LabelTable.mainActivity.pageManager.startPage(PhoneInfoPage.class, LotteryConfig.loginUserName);
   }
}
