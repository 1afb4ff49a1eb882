/*
 * Dialog button handler that only dismisses its dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

class DismissDialogListener6 implements DialogInterface.OnClickListener {
    final NewsMainFragment fragment;

    DismissDialogListener6(NewsMainFragment newsMainFragment) {
        this.fragment = newsMainFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
