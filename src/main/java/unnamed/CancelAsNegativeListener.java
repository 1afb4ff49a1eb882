/*
 * Treats a dialog cancel, such as a back press or an outside touch, as a tap on the negative
 * button by forwarding it to the wrapped listener.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelAsNegativeListener implements DialogInterface.OnCancelListener {
   final DialogInterface.OnClickListener listener;

   CancelAsNegativeListener(final DialogInterface.OnClickListener clickListener) {
      listener = clickListener;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
   }
}
