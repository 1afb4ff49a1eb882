/*
 * On a click, hides the soft keyboard for the held view, cancels the dialog and then reports
 * cancellation through the PasswordCallback, in that order.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class DismissAndCallbackClickListener implements View.OnClickListener {
   final View view;
   final AlertDialog dialog;
   final PasswordCallback callback;

   DismissAndCallbackClickListener(final View anchor, final AlertDialog dlg,
                                   final PasswordCallback cb) {
      view = anchor;
      dialog = dlg;
      callback = cb;
   }

   @Override
   public void onClick(View v) {
      LotteryUtils.hideKeyboard(view);
      dialog.cancel();
      callback.onCancelled();
   }
}
