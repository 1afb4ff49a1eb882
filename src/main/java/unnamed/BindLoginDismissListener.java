/*
 * Dialog button handler of the mobile bind fragment: whichever button is pressed, it just
 * dismisses the dialog and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

class BindLoginDismissListener implements DialogInterface.OnClickListener {

    final MobileBindFragment outer;

    BindLoginDismissListener(MobileBindFragment mobilebindfragment) {
        super();
        outer = mobilebindfragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
