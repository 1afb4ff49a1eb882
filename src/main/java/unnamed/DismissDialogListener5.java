/*
 * Dialog button handler for the more page; clicking it dismisses the dialog and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

class DismissDialogListener5 implements DialogInterface.OnClickListener {
  final MoreFragment page;

  DismissDialogListener5(MoreFragment page) {
    this.page = page;
  }
	
  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }
}
