/*
 * Dialog button handler that ignores which button fired and opens the HomeFragment page with no
 * arguments through the main activity's page manager.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final NewsMainFragment fragment;

    ConfirmDialogListener(NewsMainFragment newsMainFragment) {
        this.fragment = newsMainFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.startPage(HomeFragment.class, null);
    }
}
