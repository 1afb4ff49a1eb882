/*
 * Any cancel of the dialog it is attached to calls onCancelled on the held PasswordCallback, and
 * nothing else.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelCallbackListenerAlt implements DialogInterface.OnCancelListener {
   final PasswordCallback callback;

   CancelCallbackListenerAlt(final PasswordCallback cb) {
      callback = cb;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      callback.onCancelled();
   }
}
