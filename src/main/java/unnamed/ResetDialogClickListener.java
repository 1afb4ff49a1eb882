/*
 * Dialog button handler that resets the owning UserCenterPage to its logged-out form. Both return
 * modes go back to 0, the unpaid badge and count are hidden, and showLoggedIn(false) is called.
 * The username field is refilled from the cached login name only when one exists, and the password
 * field is always emptied.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

class ResetDialogClickListener implements DialogInterface.OnClickListener {
   final UserCenterPage owner;

   ResetDialogClickListener(UserCenterPage page) {
      owner = page;
   }

   public void onClick(DialogInterface dialog, int which) {
      LotteryConfig.loginReturnMode = 0;
      LotteryConfig.userInfoReturnMode = 0;
      owner.unpaidBadgeIcon.setVisibility(View.INVISIBLE);
      owner.unpaidCountText.setVisibility(View.INVISIBLE);
      owner.showLoggedIn(false);
      String lastUsernameStr = LotteryUtils.getCachedLoginName();
      if (!TextUtils.isEmpty(lastUsernameStr)) {
         owner.clearUsernameButton.setVisibility(View.VISIBLE);
         owner.usernameInput.setText(lastUsernameStr);
      }
      owner.passwordInput.setText("");
   }
}
