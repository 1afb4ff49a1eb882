/*
 * Reports any cancel of the dialog it is attached to by calling onCancelled on the held
 * PasswordCallback.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelCallbackListener implements DialogInterface.OnCancelListener {
   final PasswordCallback callback;

   CancelCallbackListener(final PasswordCallback cb) {
      callback = cb;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      callback.onCancelled();
   }
}
