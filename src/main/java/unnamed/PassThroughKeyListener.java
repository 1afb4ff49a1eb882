/*
 * Key listener that never consumes a key; it returns false so the dialog's default key handling
 * runs.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class PassThroughKeyListener implements DialogInterface.OnKeyListener {
   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      return false;
   }
}
