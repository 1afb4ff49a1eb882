/*
 * Dialog button handler whose click only dismisses the dialog, with no other effect.
 */
package unnamed;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
  final MoreFragment page;

  CancelDialogListener2(MoreFragment page) {
    this.page = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int id){
    dialog.dismiss();
  }
}
