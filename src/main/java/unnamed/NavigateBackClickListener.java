/*
 * Dialog button handler that pops the current page with no result, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

class NavigateBackClickListener implements DialogInterface.OnClickListener {
   final UserCenterPage owner;

   NavigateBackClickListener(UserCenterPage page) {
      owner = page;
   }

   public void onClick(DialogInterface dialog, int which) {
      LabelTable.mainActivity.pageManager.popPage(null);
   }
}
