/*
 * Close button handler that leaves the change-password page by calling its shouldLoad, which pops
 * the page.
 */
package unnamed;

import android.view.View;

class ClosePasswordDialogListener implements View.OnClickListener {
    final ChangePasswordDialog owner;

    ClosePasswordDialogListener(ChangePasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        this.owner.shouldLoad();
    }
}
