/*
 * Handles the confirm button of a password dialog. When a password is required, an empty field
 * shows an error and keeps the dialog open. Otherwise, and always when no password is required, it
 * hides the keyboard, disables the button, cancels the dialog and passes the text to the callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

final class PasswordConfirmClickListener implements View.OnClickListener {
   final PasswordCallback callback;
   final TextView errorText;
   final boolean passwordRequired;
   final Button confirmButton;
   final EditText passwordField;
   final View inputView;
   final AlertDialog dialog;

   PasswordConfirmClickListener(final boolean requirePassword, final EditText field,
                                final TextView err, final View anchor, final Button confirm,
                                final AlertDialog dlg, final PasswordCallback cb) {
      passwordRequired = requirePassword;
      passwordField = field;
      errorText = err;
      inputView = anchor;
      confirmButton = confirm;
      dialog = dlg;
      callback = cb;
   }

   @Override
   public void onClick(View v) {
      if (passwordRequired) {
         String password = passwordField.getText().toString();
         if (password == null || password.equals("")) {
            // The message tells the user that the payment password cannot be empty. The dialog
            // stays open, so the user can type and tap again.
            errorText.setText("支付密码不能为空，请输入支付密码");
            errorText.setVisibility(View.VISIBLE);
         } else {
            LotteryUtils.hideKeyboard(inputView);
            // Disabled before the dialog closes, so a quick second tap cannot deliver the password
            // twice.
            confirmButton.setEnabled(false);
            dialog.cancel();
            callback.onPasswordEntered(password);
         }
      } else {
         LotteryUtils.hideKeyboard(inputView);
         confirmButton.setEnabled(false);
         dialog.cancel();
         // With no password required the callback still goes through onPasswordEntered, with an
         // empty string.
         callback.onPasswordEntered("");
      }
   }
}
