/*
 * Dialog button handler used by the change-password page's success alert; pressing it pops the
 * current page off the page manager.
 */
package unnamed;

import android.content.DialogInterface;

class DismissPasswordListener implements DialogInterface.OnClickListener {
    final ChangePasswordDialog owner;

    DismissPasswordListener(ChangePasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.popPage(null);
    }
}
